// Stand-in for net.minecraftforge.network.NetworkDirection.
package net.minecraftforge.network;

public enum NetworkDirection { PLAY_TO_SERVER }
