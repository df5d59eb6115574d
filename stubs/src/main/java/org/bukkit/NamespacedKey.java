// Bukkit API stand-in.
package org.bukkit;

/**
 * Accepts any strings, where Bukkit's NamespacedKey rejects characters invalid in a namespace or
 * key.
 */
public record NamespacedKey(String namespace, String key) {
    @Override
    public String toString() { return namespace + ":" + key; }
}
