// Stand-in for Minecraft.
package net.minecraft.server;

import java.io.*;
import net.minecraft.core.*;
import net.minecraft.network.chat.*;
import net.minecraft.server.level.*;
import net.minecraft.world.level.block.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.fml.*;

/**
 * Minecraft's server loads a saved world and serves clients; this one lays a stone floor, adds one
 * player and runs console lines as that player.
 */
public class Main {
    public static ServerPlayer start(Dist dist) {
        ModLoader.load(dist);
        ServerLevel level = new ServerLevel();
        for (int x = -48; x <= 48; x++)
            for (int z = -48; z <= 48; z++) level.setBlock(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState(), 3);
        ServerPlayer player = new ServerPlayer(level, 4);
        player.setPos(0.5, 1, 0.5);
        level.addFreshEntity(player);
        return player;
    }
    public static void main(String[] args) throws Exception {
        ServerPlayer player = start(Dist.DEDICATED_SERVER);
        System.out.println("Type a /command to run it as the player, or a number of ticks to run.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            line = line.trim();
            if (line.startsWith("/")) ModLoader.getCommands().performPrefixedCommand(player.createCommandSourceStack(), line);
            else if (line.matches("\\d+")) for (int i = Integer.parseInt(line); i > 0; i--) player.serverLevel().tick(() -> true);
            for (Component message : player.messages) System.out.println(message.getString());
            player.messages.clear();
        }
    }
}
