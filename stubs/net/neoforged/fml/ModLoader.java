// Stand-in for FML.
package net.neoforged.fml;

import java.lang.reflect.*;
import java.net.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import com.simibubi.create.api.registry.*;
import net.minecraft.commands.*;
import net.minecraft.core.registries.*;
import net.neoforged.api.distmarker.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.event.*;
import net.neoforged.neoforge.client.event.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.network.event.*;
import net.neoforged.neoforge.registries.*;

public class ModLoader {
    private static final Map<String, String> resources = new TreeMap<>();
    private static Commands commands;
    public static synchronized void load(Dist dist) {
        if (commands != null) return;
        try {
            IEventBus modBus = BusBuilder.builder().markerType(IModBusEvent.class).build();
            Set<String> modIds = new HashSet<>();
            List<Class<?>> classes = new ArrayList<>();
            ClassLoader loader = ModLoader.class.getClassLoader();
            for (URL url : Collections.list(loader.getResources("META-INF/neoforge.mods.toml"))) {
                // Takes a modId only when it is the first key after a [[mods]] header, whereas FML
                // parses the whole TOML file.
                Matcher mods = Pattern.compile("\\[\\[mods]]\\s*modId\\s*=\\s*\"(\\w+)\"").matcher(new String(url.openStream().readAllBytes()));
                while (mods.find()) modIds.add(mods.group(1));
                URI uri = url.toURI();
                if (uri.getScheme().equals("jar")) FileSystems.newFileSystem(uri, Map.of());
                Path root = Path.of(uri).getParent().getParent();
                try (Stream<Path> files = Files.walk(root)) {
                    for (Path file : files.filter(Files::isRegularFile).toList()) {
                        String relative = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), "/");
                        if (relative.endsWith(".class")) classes.add(Class.forName(relative.replace(".class", "").replace('/', '.'), false, loader));
                        else resources.put(relative, Files.readString(file));
                    }
                }
            }
            for (Class<?> type : classes) {
                Mod mod = type.getAnnotation(Mod.class);
                if (mod == null || !modIds.contains(mod.value())) continue;
                Constructor<?> constructor = type.getConstructors()[0];
                // Any parameter that is not IEventBus receives the Dist, whereas FML can also pass
                // the ModContainer.
                constructor.newInstance(Arrays.stream(constructor.getParameterTypes()).map(p -> p == IEventBus.class ? modBus : dist).toArray());
            }
            for (Class<?> type : classes) {
                EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
                if (subscriber != null && modIds.contains(subscriber.modid()) && Arrays.asList(subscriber.value()).contains(dist))
                    (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : NeoForge.EVENT_BUS).register(type);
            }
            // Posts RegisterEvent only for these registries, in this order, whereas NeoForge fires
            // it for every registry.
            for (var key : List.of(NeoForgeRegistries.FLUID_TYPES.key(), Registries.BLOCK, Registries.FLUID, Registries.ITEM,
                    Registries.BLOCK_ENTITY_TYPE, Registries.ENTITY_TYPE, Registries.MENU, Registries.CREATIVE_MODE_TAB,
                    Registries.RECIPE_SERIALIZER, NeoForgeRegistries.ATTACHMENT_TYPES.key(), CreateRegistries.FAN_PROCESSING_TYPE))
                modBus.post(new RegisterEvent(key));
            modBus.post(new RegisterPayloadHandlersEvent());
            if (dist == Dist.CLIENT) { modBus.post(new RegisterMenuScreensEvent()); modBus.post(new EntityRenderersEvent.RegisterRenderers()); }
            commands = new Commands();
        } catch (Exception e) {
            throw new IllegalStateException("Loading the mods failed", e);
        }
    }
    public static Commands getCommands() { return commands; }
    public static Map<String, String> resources(String glob) {
        PathMatcher matcher = FileSystems.getDefault().getPathMatcher("glob:" + glob);
        Map<String, String> found = new TreeMap<>();
        resources.forEach((path, text) -> { if (matcher.matches(Path.of(path))) found.put(path, text); });
        return found;
    }
}
