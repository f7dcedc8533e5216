/*
 * Wraps Android system-service and PackageManager queries behind feature switches from
 * CommonsSwitch, CSCenter and ConfigChecker, and calls most platform methods by reflection using
 * names that StringCodec decodes at run time. One lazily created instance holds the Context, a
 * lazily fetched PackageManager and a cached service object that both network-type methods reuse.
 * Each query checks its switch, permission or OS version first. When a check blocks it, the query
 * returns null, -1 or the caller's default instead of calling through.
 */
package cn.peldevo.tools.device;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.text.TextUtils;

import cn.peldevo.commons.CSCenter;
import cn.peldevo.commons.CommonsSwitch;
import cn.peldevo.commons.StringCodec;
import cn.peldevo.commons.thread.LooperProvider;
import cn.peldevo.tools.FlyLog;
import cn.peldevo.tools.utils.ConfigChecker;
import cn.peldevo.tools.utils.DH;
import cn.peldevo.tools.utils.ReflectHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;

public class SystemServiceHelper {
   private Context context;
   private PackageManager packageManager;
   /**
    * Fetched on first use by getNetworkType2 or getNetworkTypeByPermission and then shared by
    * both, so whichever runs first decides the cached object.
    */
   private Object telephonyService;
   private ConcurrentHashMap<String, Object> objectCache;
   private ConcurrentHashMap<String, Integer> intCache;
   private ConcurrentHashMap<String, Long> longCache;
   /**
    * Declared volatile so the double-checked locking in getInstance never hands another thread a
    * partly constructed instance.
    */
   private static volatile SystemServiceHelper instance;

   private SystemServiceHelper(Context context) {
      this.context = context;
      this.objectCache = new ConcurrentHashMap();
      this.intCache = new ConcurrentHashMap();
      this.longCache = new ConcurrentHashMap();
      FlyLog.getInstance().d("[DH] def syi loaded");
   }

   /**
    * Only the Context from the first call is stored, and every later call ignores its argument.
    */
   public static SystemServiceHelper getInstance(Context context) {
      if (instance == null) {
         synchronized(SystemServiceHelper.class) {
            if (instance == null) {
               instance = new SystemServiceHelper(context);
            }
         }
      }

      return instance;
   }

   public ResolveInfo resolveActivity(Intent intent, int flags) {
      // Returns null without touching the PackageManager when package queries are off. The
      // explicit Intent.class and Integer.TYPE make the reflective lookup match the primitive-int
      // overload rather than an Integer one.
      return CommonsSwitch.isPackageQueryEnabled() ? ReflectHelper.invokeInstanceMethod(this.context.getPackageManager(), StringCodec.decode("0153fl4h_hkfm.iWffShEhfCek,fkfffkDkMge"), new Object[]{intent, flags}, new Class[]{Intent.class, Integer.TYPE}, null) : null;
   }

   public int getNetworkType2() {
      // Requires OS version 24 or higher and the decoded permission. For example, version 23
      // yields -1 even when the permission is granted.
      if (DH.SyncMtd.getOSVersionIntForFly() >= 24 && DH.SyncMtd.checkPermission(StringCodec.decode("035fgAfeflfmfkfefn^lhAflfhfkhkhkfkfm(g)fnilikhfhnfjinhmijgiikfjgnhehfheik"))) {
         if (CSCenter.getInstance().isPhoneStateDataEnable()) {
            if (this.telephonyService == null) {
               this.telephonyService = DH.SyncMtd.getSystemServiceSafe(StringCodec.decode("005lj7fm1gh"));
            }

            // The -1 handed to the NoThrow helper as its fallback matches the -1 that the outer
            // branch returns.
            return (Integer)ReflectHelper.invokeInstanceMethodNoThrow(this.telephonyService, StringCodec.decode("018Pgl:hkFhn%fkfRgi>hkShifmflgjhege<lh"), -1);
         } else {
            // phone state reading disabled: use the value configured in CSCenter
            return CSCenter.getInstance().getNetworkType();
         }
      } else {
         return -1;
      }
   }

   public Object invokeSystemService(String provider) {
      // Both the global location switch and ConfigChecker's per-provider allowance must pass;
      // otherwise the method returns null.
      if (CommonsSwitch.isLocationQueryEnabled() && ConfigChecker.getInstance().isAllowed(provider)) {
         Object service = DH.SyncMtd.getSystemServiceSafe(StringCodec.decode("008iXfm?efk$fkfmNg"));
         if (service != null) {
            return ReflectHelper.invokeInstanceMethodNoThrow(service, StringCodec.decode("020>gl-hkLhgAfQhk@k(keEgDfmhiBgUhgfmXefkMfkfm<g"), null, provider);
         }
      }

      return null;
   }

   public String getSystemProperty(String key) {
      return this.getSystemProperty(key, "");
   }

   public String getSystemProperty(String key, String defaultValue) {
      // Imports a class by its decoded name and calls its static method with key, passing
      // defaultValue to the helper. A null result becomes defaultValue, and anything else is
      // converted with String.valueOf.
      Object value = ReflectHelper.invokeStaticMethodNoThrow(ReflectHelper.importClassNoThrow(StringCodec.decode("027fg5feflfmfkfefnfmhkfngngehk!kh6fhinflfmNlh1flVkQfk8h7hk"), null), StringCodec.decode("003Ggl9hk"), defaultValue, key);
      return value != null ? String.valueOf(value) : defaultValue;
   }

   public int getNetworkTypeByPermission() {
      // Unlike getNetworkType2, this path has no OS-version gate and checks the permission through
      // PermissionChecker's source instead of DH.
      if (PermissionChecker.getInstance(this.context).getPermissionSource().checkPermission(StringCodec.decode("035fgGfeflfmfkfefn7lhYflfhfkhkhkfkfm9gCfnilikhfhnfjinhmijgiikfjgnhehfheik"))) {
         if (CSCenter.getInstance().isPhoneStateDataEnable()) {
            if (this.telephonyService == null) {
               this.telephonyService = DH.SyncMtd.getSystemServiceSafe(StringCodec.decode("005lj8fm0gh"));
            }

            return (Integer)ReflectHelper.invokeInstanceMethodNoThrow(this.telephonyService, StringCodec.decode("014Xgl$hkJgi6hk*hifmflgjhegeAlh"), -1);
         } else {
            return CSCenter.getInstance().getNetworkType();
         }
      } else {
         return -1;
      }
   }

   /**
    * Any Throwable is logged and turned into null, so callers must check for null before
    * iterating.
    */
   public Enumeration<NetworkInterface> getNetworkInterfaces() {
      try {
         return NetworkInterface.getNetworkInterfaces();
      } catch (Throwable t) {
         FlyLog.getInstance().w(t);
         return null;
      }
   }

   public List<ResolveInfo> queryIntentActivities(Intent intent, int flags) {
      return CommonsSwitch.isPackageQueryEnabled() ? (List)ReflectHelper.invokeInstanceMethod(this.context.getPackageManager(), StringCodec.decode("019=fgfiGhAflgegg(gkhgkJgn4hVflfffk9eh)hk"), new Object[]{intent, flags}, new Class[]{Intent.class, Integer.TYPE}, null) : null;
   }

   /**
    * Unlike most queries here, failures from DH's reflective call propagate through the throws
    * clause instead of becoming a fallback value.
    */
   public Object getPackageInfo(String packageName, int flags, boolean bypassCheck) throws Throwable {
      if (this.packageManager == null) {
         this.packageManager = this.context.getPackageManager();
      }

      if (bypassCheck) {
         return DH.SyncMtd.invokeInstanceMethod(this.packageManager, StringCodec.decode("014_gl6hk[in-fe%gj2f+gl(h0ggZgAghfm"), new Object[]{packageName, flags}, new Class[]{String.class, Integer.TYPE});
      } else {
         // The app's own package is always allowed, even when package queries are disabled.
         boolean isOwnPackage = packageName.equals(DH.SyncMtd.getPackageName());
         if (!isOwnPackage && !CommonsSwitch.isPackageQueryEnabled()) {
            return null;
         } else {
            // Above version 25, other packages go through PackageInfoProxy first, and only a null
            // from it leads to the reflective PackageManager call.
            if (DH.SyncMtd.getOSVersionIntForFly() > 25 && !isOwnPackage) {
               // try the proxy first, fall back to the package manager
               Object info = PackageInfoProxy.getPackageInfo(this.context, packageName, flags);
               return info == null ? DH.SyncMtd.invokeInstanceMethod(this.packageManager, StringCodec.decode("0140gl4hk!in6fe'gjEfGglAhHgg3g2ghfm"), new Object[]{packageName, flags}, new Class[]{String.class, Integer.TYPE}) : info;
            } else {
               return DH.SyncMtd.invokeInstanceMethod(this.packageManager, StringCodec.decode("0143gl:hk>inPfe^gjPf.gl$h'gg2g ghfm"), new Object[]{packageName, flags}, new Class[]{String.class, Integer.TYPE});
            }
         }
      }
   }

   public void requestLocationUpdates(String provider, long minTime, float minDistance, Object listener) {
      if (CommonsSwitch.isLocationUpdateEnabled()) {
         try {
            if (ConfigChecker.getInstance().isAllowed(provider)) {
               Object service = DH.SyncMtd.getSystemServiceSafe(StringCodec.decode("008iQfm_efkBfkfmLg"));
               // The listener class is loaded by decoded name so the reflective lookup matches its
               // declared parameter type. It is loaded before the service null check, and a
               // ClassNotFoundException lands in the catch below.
               Class listenerClass = Class.forName(StringCodec.decode("033fg(feflfmfkfefnBi6fmAefkJfkfm?gUfnhgfmGefkQfkfm8g+hgfkhkRkhgh:fl"));
               if (service != null) {
                  // The Looper from LooperProvider is passed as the last argument, with primitive
                  // long and float types given explicitly for matching.
                  ReflectHelper.invokeInstanceMethod(service, StringCodec.decode("022<flEhIfgfiJhAhk2kShgfmYefk?fkfmLg%gmEl[fe fkhKhk"), new Object[]{provider, minTime, minDistance, listener, LooperProvider.getInstance().getLooper()}, new Class[]{String.class, Long.TYPE, Float.TYPE, listenerClass, Looper.class});
               }
            }
         } catch (Throwable t) {
            // Failures are only logged, so the caller cannot tell whether registration happened.
            FlyLog.getInstance().w(t);
         }
      }

   }

   public Enumeration<InetAddress> getInetAddresses(NetworkInterface networkInterface) {
      // Calls the decoded no-argument method. The cast is unchecked, and the result is whatever
      // the NoThrow helper returns on failure.
      return (Enumeration)ReflectHelper.invokeInstanceMethodNoThrow(networkInterface, StringCodec.decode("016 glShk1gg[ghkEhffefefl1h;hkhk*hQhk"), (Object[])null);
   }

   public ApplicationInfo getApplicationInfo(String packageName, int flags) throws PackageManager.NameNotFoundException {
      if (this.packageManager == null) {
         this.packageManager = this.context.getPackageManager();
      }

      // The own-package test uses TextUtils.equals, which tolerates a null packageName. Other
      // packages return null when package queries are off, and NameNotFoundException from
      // PackageManager propagates to the caller.
      return !TextUtils.equals(packageName, this.context.getPackageName()) && !CommonsSwitch.isPackageQueryEnabled() ? null : this.packageManager.getApplicationInfo(packageName, flags);
   }

   public ApplicationInfo getApplicationInfo() {
      // No switch is checked here because this reads only the app's own info from the stored
      // Context.
      return this.context.getApplicationInfo();
   }

}
