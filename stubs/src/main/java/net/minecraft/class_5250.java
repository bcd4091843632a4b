// Stand-in for Minecraft's MutableText (class_5250); not the real class.
package net.minecraft;

import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class class_5250 implements class_2561 {
    private static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
    private static Map<String, String> lang;
    private final String text;
    private final Object[] args;
    private final List<class_2561> siblings = new ArrayList<>();
    private class_2583 style = class_2583.field_24360;

    class_5250(String text, Object[] args) { this.text = text; this.args = args; }

    public class_5250 method_10852(class_2561 t) { siblings.add(t); return this; }
    public class_5250 method_10862(class_2583 s) { style = s; return this; }
    public class_5250 method_27692(class_124 f) { style = style.with(f); return this; }

    public class_5250 method_27695(class_124... fs) {
        for (class_124 f : fs) method_27692(f);
        return this;
    }

    @Override public class_2583 method_10866() { return style; }

    @Override public class_5250 method_27661() {
        class_5250 c = new class_5250(text, args);
        c.style = style;
        c.siblings.addAll(siblings);
        return c;
    }

    @Override public String getString() {
        StringBuilder sb = new StringBuilder(args == null ? text : translate());
        for (class_2561 s : siblings) sb.append(s.getString());
        return sb.toString();
    }

    private String translate() {
        String pattern = lang().getOrDefault(text, text);
        Matcher m = ARG.matcher(pattern);
        StringBuilder sb = new StringBuilder();
        int next = 0;
        while (m.find()) {
            String r = m.group(0);
            if (m.group(2).equals("%")) r = "%";
            else {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : next++;
                if (i >= 0 && i < args.length) r = args[i] instanceof class_2561 t ? t.getString() : String.valueOf(args[i]);
            }
            m.appendReplacement(sb, Matcher.quoteReplacement(r));
        }
        return m.appendTail(sb).toString();
    }

    private static synchronized Map<String, String> lang() {
        if (lang == null) {
            lang = new HashMap<>();
            ClassLoader cl = Thread.currentThread().getContextClassLoader();
            if (cl == null) cl = class_5250.class.getClassLoader();
            // Only this one bundled English file is read, once, and then cached, with read errors
            // swallowed; Minecraft looks keys up in the language loaded for the current locale.
            try (InputStream in = cl.getResourceAsStream("assets/security/lang/en_us.json")) {
                if (in != null) JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject()
                        .entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
            } catch (Exception ignored) {
            }
        }
        return lang;
    }

    @Override public boolean equals(Object o) {
        return o instanceof class_5250 t && t.text.equals(text) && Arrays.equals(t.args, args) && t.style.equals(style) && t.siblings.equals(siblings);
    }

    @Override public int hashCode() { return Objects.hash(text, Arrays.hashCode(args), style, siblings); }
    @Override public String toString() { return getString(); }
}
