// Stand-in for Brigadier.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.*;
import com.mojang.brigadier.context.*;
import com.mojang.brigadier.exceptions.*;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");
    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }
    public int execute(String input, S source) throws CommandSyntaxException {
        LiteralArgumentBuilder<S> node = root;
        // Matches literal words only and throws one message for every failure, unlike Brigadier.
        for (String word : input.trim().split("\\s+")) {
            node = node.getArguments().get(word);
            if (node == null || !node.getRequirement().test(source)) break;
        }
        if (node == null || node.getCommand() == null || !node.getRequirement().test(source))
            throw new CommandSyntaxException("Unknown or incomplete command, see below for error");
        return node.getCommand().run(new CommandContext<>(source));
    }
}
