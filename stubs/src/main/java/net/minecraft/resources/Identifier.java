// Stand-in for the host (Minecraft), written from what the mod calls.
package net.minecraft.resources;

public record Identifier(String namespace, String path) {

    /** "namespace:path", or "path" in the minecraft namespace; null when either part is malformed. */
    public static Identifier tryParse(String id) {
        int colon = id.indexOf(':');
        String namespace = colon < 0 ? "minecraft" : id.substring(0, colon);
        String path = id.substring(colon + 1);
        if (!namespace.matches("[a-z0-9_.-]+") || !path.matches("[a-z0-9_./-]+")) {
            return null;
        }
        return new Identifier(namespace, path);
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
