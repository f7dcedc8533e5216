/*
 * Declares the callbacks a card stack reports over a card's life: appearing, being dragged with a
 * direction and ratio, swiped, canceled, rewound and disappearing.
 */
package app.cardstack;

import android.view.View;

import com.brivivia.android.ui2.home.widget.stackview.Direction;

public interface CardStackListener {
    /**
     * Implements every callback with an empty body, so a caller can always hold a non-null
     * listener when nothing needs to react.
     */
    public static final CardStackListener NO_OP = new CardStackListener() {
        @Override
        public void onCardAppeared(View view, int position) {
        }

        @Override
        public void onCardRewound() {
        }

        @Override
        public void onCardDragging(Direction direction, float ratio) {
        }

        @Override
        public void onCardSwiped(Direction direction) {
        }

        @Override
        public void onCardDisappeared(View view, int position) {
        }

        @Override
        public void onCardCanceled() {
        }
    };

    void onCardAppeared(View view, int position);

    void onCardRewound();

    void onCardDragging(Direction direction, float ratio);

    void onCardSwiped(Direction direction);

    void onCardDisappeared(View view, int position);

    void onCardCanceled();
}
