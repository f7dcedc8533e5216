/*
 * Contract that RenderController fills in: start, resize, feeding Sprite items in bulk or after a
 * delay in milliseconds, and setting visibility, pause state, config and loader.
 */
package app.render;

import app.model.Sprite;
import ui.bubble.BubbleLayout;
import random.Multiplier;

import java.util.List;

public interface Renderer {

	void start();

	void resize(int width, int height);

	void setItems(List<Sprite> models);

	void setVisible(boolean visibility);

	void addItem(int delayMs, Sprite model);

	void setLooping(boolean paused);

	void setCallback(Multiplier config);

	void setStyle(BubbleLayout adapter);
	
}
