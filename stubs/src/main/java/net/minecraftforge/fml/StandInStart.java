// Stand-in for the game's launcher: loads the mod, starts the server, runs a few ticks, prints what the mod registered.
package net.minecraftforge.fml;

import net.minecraft.server.MinecraftServer;
import net.minecraftforge.registries.ForgeRegistry;

public final class StandInStart {
    public static void main(String[] args) {
        StandInLoader.load();
        MinecraftServer server = new MinecraftServer();
        for (int i = 0; i < 20; i++) server.tickServer();
        System.out.println("melrora loaded; server ran " + server.m_129921_() + " ticks");
        for (ForgeRegistry<?> r : ForgeRegistry.ALL) System.out.println(r + ": " + r.getKeys().stream().filter(k -> k.getNamespace().equals("melrora")).map(Object::toString).sorted().toList());
    }
}
