package com.yl.lib.sentry.hook.printer;

import ci.ServerRouteMarker;

import kotlin.Metadata;

@Metadata(bv = {}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0007\b&\u0018\u00002\u00020\u0001B\t\b\u0016\u00a2\u0006\u0004\b\t\u0010\nJ\u0010\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H&J \u0010\b\u001a\u00020\u00042\u0006\u0010\u0006\u001a\u00020\u00022\u0006\u0010\u0007\u001a\u00020\u00022\u0006\u0010\u0003\u001a\u00020\u0002H&\u00a8\u0006\u000b", d2 = {"Lcom/yl/lib/sentry/hook/printer/BasePrinter;", "", "", "msg", "Lkotlin/v1;", "logPrint", "funName", "funAlias", "filePrint", "<init>", "()V", "hook-sentry_release"}, k = 1, mv = {1, 4, 0})
public abstract class BasePrinter {
    public abstract void filePrint(@ServerRouteMarker String funName, @ServerRouteMarker String funAlias, @ServerRouteMarker String msg);

    public abstract void logPrint(@ServerRouteMarker String msg);
}
