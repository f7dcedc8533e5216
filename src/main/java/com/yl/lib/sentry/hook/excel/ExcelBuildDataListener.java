package com.yl.lib.sentry.hook.excel;

import ci.ServerRouteMarker;

import com.yl.lib.sentry.hook.printer.PrivacyFunBean;

import java.util.List;

import kotlin.Metadata;

@Metadata(bv = {1, 0, 3}, d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010 \n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u001e\u0010\u0002\u001a\b\u0012\u0004\u0012\u00020\u00040\u00032\u0006\u0010\u0005\u001a\u00020\u00062\u0006\u0010\u0007\u001a\u00020\bH&\u00a8\u0006\t", d2 = {"Lcom/yl/lib/sentry/hook/excel/ExcelBuildDataListener;", "", "buildData", "", "", "sheetIndex", "", "privacyFunBean", "Lcom/yl/lib/sentry/hook/printer/PrivacyFunBean;", "hook-sentry_release"}, k = 1, mv = {1, 1, 15})
public interface ExcelBuildDataListener {
    @ServerRouteMarker
    List<String> buildData(int sheetIndex, @ServerRouteMarker PrivacyFunBean privacyFunBean);
}
