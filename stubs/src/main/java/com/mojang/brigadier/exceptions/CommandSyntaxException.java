// Stand-in for Brigadier's CommandSyntaxException; not the real class.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message, String input, int cursor) {
        super(message, null, false, false);
        this.input = input;
        this.cursor = cursor;
    }

    @Override
    public String getMessage() {
        String m = super.getMessage();
        // Unlike Brigadier, a negative cursor is not checked and makes substring throw.
        if (input == null) return m;
        return m + " at position " + cursor + ": " + (cursor > 10 ? "..." : "") + input.substring(Math.max(0, cursor - 10), cursor) + "<--[HERE]";
    }
}
