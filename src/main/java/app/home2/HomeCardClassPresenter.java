/*
 * A concrete home card presenter whose card tag is its own class name. reloadCard asks the card
 * loader to post cached cards on the same action the base class built and listens to.
 */
package app.home2;

import androidx.annotation.NonNull;

import com.brivivia.android.ui2.home.loader.HomeCardViewFragmentDL;

public class HomeCardClassPresenter extends HomeCardPresenter {

    public HomeCardClassPresenter(View2 view) {
        super(view);
    }

    @NonNull
    @Override
    public String getCardTag() {
        return HomeCardClassPresenter.class.getName();
    }

    @Override
    public void reloadCard() {
        HomeCardViewFragmentDL.postCachedCardsAsync("BUS_REFRESH_HOME_CARD_RESULT_PRE" + getCardTag());
    }
}
