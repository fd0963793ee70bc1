/*
 * Runs a fireworks display: a countdown fires a burst at a random point in the upper view, a touch
 * fires one under the finger, and each frame moves, pulls down, fades and drops sparks. burst and
 * render share one spark list.
 */
package com.prisanex.zhilin.fireworks2;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.utils.Array;

import static com.badlogic.gdx.math.MathUtils.*;

public class MyGdxGame extends ApplicationAdapter {
    // A spark is {x, y, speed x, speed y, life from 1 to 0, red, green, blue}.
    private final Array<float[]> sparks = new Array<>();
    private final OrthographicCamera camera = new OrthographicCamera();
    private ShapeRenderer shapes;
    private float nextBurst;

    @Override
    public void create() {
        shapes = new ShapeRenderer();
    }

    @Override
    public void resize(int width, int height) {
        // The view is 480 by 800 units when Wallpaper.screenStag is set, else 800 by 480; the
        // window size is not used.
        camera.setToOrtho(false, Wallpaper.screenStag ? 480 : 800, Wallpaper.screenStag ? 800 : 480);
    }

    private void burst(float x, float y) {
        Color color = new Color().fromHsv(random(360f), 0.8f, 1f);
        for (int i = 0; i < 80; i++) {
            float angle = random(PI2), speed = random(20f, 160f);
            sparks.add(new float[] {x, y, cos(angle) * speed, sin(angle) * speed, 1, color.r, color.g, color.b});
        }
    }

    @Override
    public void render() {
        float delta = Gdx.graphics.getDeltaTime();
        nextBurst -= delta;
        // nextBurst starts at 0, so the first frame always bursts.
        if (nextBurst <= 0) {
            nextBurst = random(0.5f, 2f);
            burst(random(0.1f, 0.9f) * camera.viewportWidth, random(0.5f, 0.9f) * camera.viewportHeight);
        }
        if (Gdx.input.justTouched()) {
            // unproject maps screen pixels, whose y grows downward, into view units.
            Vector3 touch = camera.unproject(new Vector3(Gdx.input.getX(), Gdx.input.getY(), 0));
            burst(touch.x, touch.y);
        }

        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        camera.update();
        shapes.setProjectionMatrix(camera.combined);
        shapes.begin(ShapeRenderer.ShapeType.Filled);
        // Walking backward lets removeIndex drop a spark without skipping the next one.
        for (int i = sparks.size - 1; i >= 0; i--) {
            float[] s = sparks.get(i);
            s[0] += s[2] * delta;
            s[1] += s[3] * delta;
            // Gravity of 60 units per second squared.
            s[3] -= 60 * delta;
            // Life falls by half the frame time, so a spark lasts two seconds.
            s[4] -= delta / 2;
            if (s[4] <= 0) {
                sparks.removeIndex(i);
            } else {
                // Colour is scaled by life, fading to black; at life 0.5 each channel is halved.
                shapes.setColor(s[5] * s[4], s[6] * s[4], s[7] * s[4], 1);
                shapes.rect(s[0], s[1], 4, 4);
            }
        }
        shapes.end();
    }

    @Override
    public void dispose() {
        shapes.dispose();
    }
}
