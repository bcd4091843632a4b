// Stand-in for Brigadier's CommandDispatcher; not the real class.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, s -> true, null);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /**
     * Parses and runs in one step, walking the tree with backtracking and trying literal children
     * before argument children. Brigadier's own execute goes through a separate parse step that
     * returns ParseResults, and also follows redirects; this walk does neither.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        Map<String, Object> args = new HashMap<>();
        Command<S> command = walk(root, new StringReader(input), source, args);
        return command.run(new CommandContext<>(source, args));
    }

    private Command<S> walk(CommandNode<S> node, StringReader r, S source, Map<String, Object> args) throws CommandSyntaxException {
        if (!r.canRead() && node != root) {
            if (node.getCommand() == null) throw unknown(r);
            return node.getCommand();
        }
        CommandSyntaxException error = null;
        for (int pass = 0; pass < 2; pass++) {
            for (CommandNode<S> child : node.getChildren()) {
                if ((child.getType() == null) != (pass == 0) || !child.canUse(source)) continue;
                int start = r.getCursor();
                try {
                    if (child.getType() == null) {
                        String s = r.getString();
                        int end = start + child.getName().length();
                        if (!s.startsWith(child.getName(), start) || (end < s.length() && s.charAt(end) != ' ')) continue;
                        r.setCursor(end);
                    } else {
                        args.put(child.getName(), child.getType().parse(r));
                    }
                    if (r.canRead()) {
                        if (r.peek() != ' ') throw new CommandSyntaxException("Expected whitespace to end one argument, but found trailing data", r.getString(), r.getCursor());
                        r.skip();
                    }
                    return walk(child, r, source, args);
                } catch (CommandSyntaxException e) {
                    error = e;
                    r.setCursor(start);
                    args.remove(child.getName());
                }
            }
        }
        throw error != null ? error : unknown(r);
    }

    private static CommandSyntaxException unknown(StringReader r) {
        return new CommandSyntaxException("Unknown or incomplete command, see below for error", r.getString(), r.getCursor());
    }
}
