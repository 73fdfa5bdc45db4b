package app.animation;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Spins a view round its centre circleCount times about the axes whose direction is 1 or -1,
 * turning half a turn more when it is to land on its other side (result -1).
 */
public class TossAnimation extends Animation {
    private final int circleCount;
    private final int xAxisDirection;
    private final int yAxisDirection;
    private final int zAxisDirection;
    private final int result;
    private final Camera camera = new Camera();
    private float centerX;
    private float centerY;
    public AnimationListener listener;

    /** The listener the earlier TossFragment gives; the spin reports no single turn to onRotate. */
    public interface TossAnimationListener extends AnimationListener {
        void onRotate(int value, TossAnimation animation);
    }

    public TossAnimation(int circleCount, int xAxisDirection, int yAxisDirection, int zAxisDirection, int result) {
        this.circleCount = circleCount;
        this.xAxisDirection = xAxisDirection;
        this.yAxisDirection = yAxisDirection;
        this.zAxisDirection = zAxisDirection;
        this.result = result;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2f;
        centerY = height / 2f;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        float degrees = interpolatedTime * (360f * circleCount + (result == 1 ? 0f : 180f));
        Matrix matrix = t.getMatrix();
        camera.save();
        camera.rotateX(degrees * xAxisDirection);
        camera.rotateY(degrees * yAxisDirection);
        camera.rotateZ(degrees * zAxisDirection);
        camera.getMatrix(matrix);
        camera.restore();
        matrix.preTranslate(-centerX, -centerY);
        matrix.postTranslate(centerX, centerY);
    }
}
