/*
 * Base list fragment whose content view is the shared list layout; the binding is kept public so
 * subclasses can reach its views.
 */
package com.brivivia.android.common.base;

import android.view.View;

import com.brivivia.android.databinding.AppFragmentCommonListBinding;
import com.brivivia.sdk.common.base.list.BaseListFragment;
import com.brivivia.sdk.common.base.list.BaseListPresenter;

public abstract class BaseAppListFragment<P extends BaseListPresenter<?, M>, M> extends BaseListFragment<P, M> {

    /**
     * Null until createContentView runs.
     */
    public AppFragmentCommonListBinding listBinding;

    @Override
    public View createContentView() {
        listBinding = AppFragmentCommonListBinding.inflate(getLayoutInflater());
        return listBinding.getRoot();
    }
}
