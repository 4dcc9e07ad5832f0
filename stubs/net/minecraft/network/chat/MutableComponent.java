// Stand-in for Minecraft.
package net.minecraft.network.chat;

import java.util.*;
import net.minecraft.*;
import net.minecraft.locale.*;

public class MutableComponent implements Component {
    private final String text;
    private final Object[] args;
    MutableComponent(String text, Object[] args) { this.text = text; this.args = args; }
    /**
     * The format is ignored here; Minecraft applies it to this component's style.
     */
    public MutableComponent withStyle(ChatFormatting format) { return this; }
    public String getString() {
        if (args == null) return text;
        Object[] resolved = Arrays.stream(args).map(a -> a instanceof Component c ? c.getString() : a).toArray();
        return String.format(Language.getInstance().getOrDefault(text), resolved);
    }
}
