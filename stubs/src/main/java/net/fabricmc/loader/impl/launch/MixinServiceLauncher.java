// Stand-in for Fabric Loader's MixinServiceKnot; not the real class.
package net.fabricmc.loader.impl.launch;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.ProtectionDomain;
import java.util.*;
import net.bytebuddy.agent.ByteBuddyAgent;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.Type;
import org.objectweb.asm.tree.AnnotationNode;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.launch.platform.container.ContainerHandleVirtual;
import org.spongepowered.asm.launch.platform.container.IContainerHandle;
import org.spongepowered.asm.logging.ILogger;
import org.spongepowered.asm.logging.Level;
import org.spongepowered.asm.logging.LoggerAdapterAbstract;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.mixin.transformer.IMixinTransformerFactory;
import org.spongepowered.asm.service.*;
import org.spongepowered.asm.util.ReEntranceLock;

public class MixinServiceLauncher implements IMixinService, IClassProvider, IClassBytecodeProvider, IClassTracker, ClassFileTransformer {
    private static final ClassLoader LOADER = MixinServiceLauncher.class.getClassLoader();
    private static IMixinTransformerFactory factory;
    private static IMixinTransformer transformer;
    private static final Set<String> targets = new HashSet<>();
    private static final ThreadLocal<Boolean> busy = ThreadLocal.withInitial(() -> false);
    private final ReEntranceLock lock = new ReEntranceLock(1);

    public static synchronized void apply(List<String> configs) {
        if (transformer != null) return;
        Instrumentation inst = ByteBuddyAgent.install();
        MixinBootstrap.init();
        for (String c : configs) { Mixins.addConfiguration(c); collectTargets(c); }
        for (Class<?> c : inst.getAllLoadedClasses())
            if (targets.contains(c.getName().replace('.', '/')))
                throw new IllegalStateException(c.getName() + " was loaded before its mixins were applied");
        try {
            Method goTo = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
            goTo.setAccessible(true);
            goTo.invoke(null, MixinEnvironment.Phase.INIT);
            goTo.invoke(null, MixinEnvironment.Phase.DEFAULT);
        } catch (ReflectiveOperationException e) { throw new IllegalStateException(e); }
        transformer = factory.createTransformer();
        // Mixins go in through a Java agent's class file transformer here, whereas Knot applies
        // them in its own class loader as classes load.
        inst.addTransformer(new MixinServiceLauncher());
    }

    private static void collectTargets(String config) {
        JsonObject json = JsonParser.parseReader(new InputStreamReader(resource(config), StandardCharsets.UTF_8)).getAsJsonObject();
        String pkg = json.get("package").getAsString().replace('.', '/') + "/";
        for (String key : new String[]{"mixins", "client", "server"}) {
            if (!json.has(key)) continue;
            for (var e : json.getAsJsonArray(key)) {
                String mixin = pkg + e.getAsString().replace('.', '/');
                targets.add(mixin);
                ClassNode node;
                try { node = new MixinServiceLauncher().getClassNode(mixin); } catch (Exception ex) { continue; }
                if (node.invisibleAnnotations == null) continue;
                for (AnnotationNode a : node.invisibleAnnotations) {
                    if (!a.desc.equals("Lorg/spongepowered/asm/mixin/Mixin;") || a.values == null) continue;
                    for (int i = 0; i < a.values.size(); i += 2)
                        for (Object v : (List<?>) a.values.get(i + 1))
                            targets.add(v instanceof Type t ? t.getInternalName() : ((String) v).replace('.', '/'));
                }
            }
        }
    }

    private static InputStream resource(String name) {
        InputStream in = LOADER.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException("missing " + name);
        return in;
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain pd, byte[] bytes) {
        // Only classes named as mixin targets are transformed here; Knot passes every class it
        // loads to the mixin transformer.
        if (name == null || redefined != null || !targets.contains(name) || busy.get()) return null;
        busy.set(true);
        try {
            String dotted = name.replace('/', '.');
            byte[] out = transformer.transformClassBytes(dotted, dotted, bytes);
            return out == bytes ? null : out;
        } catch (Throwable t) {
            System.err.println("Mixin failed on " + name);
            t.printStackTrace();
            return null;
        } finally { busy.set(false); }
    }

    @Override public String getName() { return "Launcher"; }
    @Override public boolean isValid() { return true; }
    @Override public void prepare() {}
    @Override public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.PREINIT; }
    @Override public void offer(IMixinInternal internal) { if (internal instanceof IMixinTransformerFactory f) factory = f; }
    @Override public void init() {}
    @Override public void beginPhase() {}
    @Override public void checkEnv(Object bootSource) {}
    @Override public ReEntranceLock getReEntranceLock() { return lock; }
    @Override public IClassProvider getClassProvider() { return this; }
    @Override public IClassBytecodeProvider getBytecodeProvider() { return this; }
    @Override public ITransformerProvider getTransformerProvider() { return null; }
    @Override public IClassTracker getClassTracker() { return this; }
    @Override public IMixinAuditTrail getAuditTrail() { return null; }
    @Override public Collection<String> getPlatformAgents() { return List.of(); }
    @Override public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
    @Override public Collection<IContainerHandle> getMixinContainers() { return List.of(); }
    @Override public InputStream getResourceAsStream(String name) { return LOADER.getResourceAsStream(name); }
    /**
     * The side is fixed as client here; Knot reports the side the game was launched as.
     */
    @Override public String getSideName() { return "CLIENT"; }
    @Override public MixinEnvironment.CompatibilityLevel getMinCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_8; }
    @Override public MixinEnvironment.CompatibilityLevel getMaxCompatibilityLevel() { return MixinEnvironment.CompatibilityLevel.JAVA_17; }
    @Override public ILogger getLogger(String name) { return new Log(name); }

    @Override public URL[] getClassPath() { return new URL[0]; }
    @Override public Class<?> findClass(String name) throws ClassNotFoundException { return Class.forName(name, true, LOADER); }
    @Override public Class<?> findClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }
    @Override public Class<?> findAgentClass(String name, boolean init) throws ClassNotFoundException { return Class.forName(name, init, LOADER); }

    @Override public ClassNode getClassNode(String name) throws ClassNotFoundException, IOException { return getClassNode(name, true, 0); }
    @Override public ClassNode getClassNode(String name, boolean runTransformers) throws ClassNotFoundException, IOException { return getClassNode(name, runTransformers, 0); }
    @Override
    public ClassNode getClassNode(String name, boolean runTransformers, int flags) throws ClassNotFoundException, IOException {
        InputStream in = LOADER.getResourceAsStream(name.replace('.', '/') + ".class");
        if (in == null) throw new ClassNotFoundException(name);
        ClassNode node = new ClassNode();
        try (in) { new ClassReader(in.readAllBytes()).accept(node, flags); }
        return node;
    }

    @Override public void registerInvalidClass(String name) {}
    /**
     * Always false here; Knot asks its class loader whether the class is loaded.
     */
    @Override public boolean isClassLoaded(String name) { return false; }
    @Override public String getClassRestrictions(String name) { return ""; }

    public static class Bootstrap implements IMixinServiceBootstrap {
        @Override public String getName() { return "Launcher"; }
        @Override public String getServiceClassName() { return MixinServiceLauncher.class.getName(); }
        @Override public void bootstrap() {}
    }

    public static class Properties implements IGlobalPropertyService {
        private final Map<String, Object> map = new HashMap<>();
        record Key(String name) implements IPropertyKey {}
        @Override public IPropertyKey resolveKey(String name) { return new Key(name); }
        @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key) { return (T) map.get(((Key) key).name); }
        @Override public void setProperty(IPropertyKey key, Object value) { map.put(((Key) key).name, value); }
        @Override @SuppressWarnings("unchecked") public <T> T getProperty(IPropertyKey key, T def) { return (T) map.getOrDefault(((Key) key).name, def); }
        @Override public String getPropertyString(IPropertyKey key, String def) { Object v = map.get(((Key) key).name); return v == null ? def : v.toString(); }
    }

    static class Log extends LoggerAdapterAbstract {
        Log(String id) { super(id); }
        @Override public String getType() { return "Launcher"; }
        @Override public void catching(Level level, Throwable t) { log(level, "Catching", t); }
        @Override public void log(Level level, String message, Object... params) {
            // Info, debug and trace messages are dropped here, while Fabric's mixin logger
            // forwards them to its own log.
            if (level.ordinal() <= Level.WARN.ordinal()) System.err.println("[mixin/" + level + "] " + new FormattedMessage(message, params).getMessage());
        }
        @Override public void log(Level level, String message, Throwable t) {
            log(level, message);
            if (level.ordinal() <= Level.WARN.ordinal()) t.printStackTrace();
        }
        @Override public <T extends Throwable> T throwing(T t) { log(Level.WARN, "Throwing", t); return t; }
    }
}
