/*
 * parseIntent is the only entry point. It drops the call when the view is absent or inactive, and
 * otherwise passes the four launch extras straight to showJumpDialog, where any missing extra
 * arrives as null.
 */
package app.presenter;

import android.content.Intent;

import com.brivivia.sdk.common.entity.JumpInfo;
import com.brivivia.sdk.ui.activity.ModuleGuideActivity;

import app.base.BaseBusPresenter;

/**
 * 模块引导页：从启动参数取出标题、图片、按钮文字和转跳目标交给界面；没有启动参数时报错。
 */
public class GameJumpPresenter extends BaseBusPresenter<GameJumpPresenter.GameJumpView> {

    public interface GameJumpView {

        boolean isActive();

        void showJumpDialog(String title, String imageUrl, String buttonText, JumpInfo jumpInfo);

        void showError(String errorMessage);
    }

    public GameJumpPresenter(GameJumpView view) {
        super(view);
    }

    public void parseIntent(Intent intent) {
        // Checked before the intent, so an inactive view gets neither a dialog nor an error.
        if (view == null || !view.isActive()) {
            return;
        }
        if (intent == null) {
            view.showError("参数错误");
            return;
        }
        JumpInfo jumpInfo = intent.getParcelableExtra(ModuleGuideActivity.KEY_JUMP_INFO);
        view.showJumpDialog(intent.getStringExtra(ModuleGuideActivity.KEY_TITLE),
                intent.getStringExtra(ModuleGuideActivity.KEY_IMAGE_URL),
                intent.getStringExtra(ModuleGuideActivity.KEY_BTN_TEXT), jumpInfo);
    }
}
