// Stand-in for the optional ByteDance AppLog "R" initializer that ToutiaoStatis looks up by
// reflection (getMethod("init", Context)); this stand-in has no such method, so the lookup fails
// and is skipped as when the real one is absent.
package com.bytedance.applog;

public final class R {
}
