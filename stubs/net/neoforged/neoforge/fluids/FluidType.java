// Stand-in for NeoForge.
package net.neoforged.neoforge.fluids;

import java.util.function.*;
import net.neoforged.neoforge.client.extensions.common.*;

public class FluidType {
    public FluidType(Properties properties) { }
    /**
     * Never calls the consumer here, unlike NeoForge.
     */
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) { }
    public static final class Properties {
        public static Properties create() { return new Properties(); }
        public Properties descriptionId(String descriptionId) { return this; }
    }
}
