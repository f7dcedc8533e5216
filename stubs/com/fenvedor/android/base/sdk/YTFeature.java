// Stand-in for the feature-plugin SDK's feature list (the SDK's base classes are not in the tree;
// the rest of its package is). The app uses only the input feature.
package com.fenvedor.android.base.sdk;

public enum YTFeature {
    Input
}
