package app.util3;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSONPath;
import com.alibaba.fastjson.JSONPathException;
import com.alibaba.fastjson.parser.Feature;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.security.ProtectionDomain;
import java.util.HashMap;
import java.util.Map;

import m.b1_2;
import m.c1_2;
import m.d1_2;
import m.e1_2;
import m.f1_2;
import m.g1_2;
import m.j0_2;
import m.l0_2;
import m.l1_2;
import m.n0_2;
import m.o0_2;
import m.t0_2;
import m.u_2;
import m.v0_2;
import m.v_2;
import m.y0_2;
import m.z0;

/**
 * ClassLoader that resolves a fixed set of JSON library classes directly
 * and delegates all other classes to the parent class loader.
 * Classes defined through it get this class's protection domain.
 */
public class WhitelistClassLoader extends ClassLoader {

    /**
     * Preset classes keyed by binary name. loadClass returns these before asking the parent. The
     * map is public and mutable, so entries added later also skip delegation.
     */
    public static Map<String, Class<?>> classesByName = new HashMap<>();

    static {
        // Each literal is resolved by this class's own loader, so the map holds exactly those
        // Class objects and classes loaded here link against the same types.
        Class<?>[] inners = {
                com.alibaba.fastjson.a_2.class,
                JSONObject.class,
                JSONArray.class,
                JSONPath.class,
                com.alibaba.fastjson.b_2.class,
                JSONException.class,
                JSONPathException.class,
                com.alibaba.fastjson.d_2.class,
                com.alibaba.fastjson.e_2.class,
                com.alibaba.fastjson.g_2.class,
                com.alibaba.fastjson.h_2.class,
                x.d_2.class,
                x.n_2.class,
                x.f_2.class,
                x.g_2.class,
                x.i_2.class,
                x.h_2.class,
                v0_2.class,
                l0_2.class,
                f1_2.class,
                c1_2.class,
                j0_2.class,
                g1_2.class,
                e1_2.class,
                o0_2.class,
                n0_2.class,
                v_2.class,
                m.c_2.class,
                m.k_2.class,
                t0_2.class,
                y0_2.class,
                z0.class,
                l1_2.class,
                SerializerFeature.class,
                u_2.class,
                b1_2.class,
                d1_2.class,
                l.n_2.class,
                k.i_2.class,
                k.b_2.class,
                k.c_2.class,
                k.d_2.class,
                k.h_2.class,
                k.g_2.class,
                k.j_2.class,
                Feature.class,
                k.f_2.class,
                k.e_2.class,
                l.d_2.class,
                l.v_2.class,
                l.i_2.class,
                l.h_2.class,
                l.j_2.class,
                m.j_2.class,
                l.k_2.class,
                l.f_2.class
        };

        for (final Class<?> inner : inners) {
            // getName gives the binary name, with $ for nested classes, which is the form
            // loadClass receives.
            classesByName.put(inner.getName(), inner);
        }
    }

    public static ProtectionDomain protectionDomain;
    static {
        // Read once inside a privileged block so that, under a security manager, only this class's
        // own permissions are checked, not those of whatever code triggers initialization.
        protectionDomain = AccessController.doPrivileged(new PrivilegedAction<ProtectionDomain>() {

            @Override
            public ProtectionDomain run() {
                return WhitelistClassLoader.class.getProtectionDomain();
            }

        });
    }

    public WhitelistClassLoader(){
        // Parent is chosen so delegated loads can also see the JSON library classes.
        super(pickParentLoader());
    }

    public WhitelistClassLoader(ClassLoader parentClassLoader) {
        super(parentClassLoader);
    }

    /**
     * Find a parent class-loader which can see the JSON library classes.
     *
     * @return a suitable parent class-loader
     */
    public static ClassLoader pickParentLoader() {
        // The context loader is used only if it can load a_2. A null context loader or
        // ClassNotFoundException falls back to a_2's own loader.
        final ClassLoader contextLoader = Thread.currentThread().getContextClassLoader();
        if (contextLoader != null) {
            try {
                contextLoader.loadClass(com.alibaba.fastjson.a_2.class.getName());
                return contextLoader;
            } catch (ClassNotFoundException e) {
                // ignore exceptions
            }
        }
        return com.alibaba.fastjson.a_2.class.getClassLoader();
    }

    /**
     * Checks if the class was loaded outside this class loader's parent chain.
     *
     * @param cls the class
     * @return false for bootstrap classes and for classes loaded by this loader or one of its parents
     */
    public boolean isExternal(Class<?> cls) {
        ClassLoader clsCl = cls.getClassLoader();
        // Null means the bootstrap loader, which every chain reaches, so such classes count as
        // internal.
        if (clsCl == null) {
            return false;
        }
        ClassLoader myCl = this;
        // Walks from this loader up to the root; a match anywhere on the chain means the class is
        // not external.
        while (myCl != null) {
            if (clsCl == myCl) {
                return false;
            }
            myCl = myCl.getParent();
        }
        return true;
    }

    /**
     * Load a class.
     * Classes in the preset map are returned directly; all others are
     * loaded through the default delegation.
     *
     * @param name    class name
     * @param resolve should the class resolved?
     * @return the class
     * @throws ClassNotFoundException if the class was not found
     */
    @Override
    public Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Preset classes are returned without resolution and without the default loader's locking.
        Class<?> c = classesByName.get(name);
        if(c != null) return c;
        try {
            return super.loadClass(name, resolve);
        } catch(ClassNotFoundException e) {
            throw e;
        }
    }

    /**
     * @param name   the class name
     * @param bytes  the class data
     * @param offset the offset to the class data
     * @param len    the length of the class data
     * @return the loaded class
     * @throws ClassFormatError if the class could not be defined
     * @see ClassLoader#defineClass(String, byte[], int, int, ProtectionDomain)
     */
    public Class<?> defineClassFrom(String name, byte[] bytes, int offset, int len)
            throws ClassFormatError {
        // Every class defined here gets this loader's protection domain and so the same
        // permissions as WhitelistClassLoader, whatever the bytes' origin.
        return defineClass(name, bytes, offset, len, protectionDomain);
    }
}
