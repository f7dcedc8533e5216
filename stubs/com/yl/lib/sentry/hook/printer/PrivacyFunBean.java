// Stand-in for the privacy-call monitor library's PrivacyFunBean (the library is not in the tree
// and not on Maven Central). The tree's ExcelBuildDataListener only names it as a parameter type.
package com.yl.lib.sentry.hook.printer;

public class PrivacyFunBean {
}
