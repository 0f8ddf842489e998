// Stand-in for net.minecraft.client.KeyMapping.
package net.minecraft.client;

public record KeyMapping(String name) {}
