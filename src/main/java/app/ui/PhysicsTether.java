package app.ui;

import com.badlogic.gdx.math.Vector2;

public class PhysicsTether extends HomingBody {

    // Vị trí bắt đầu dây
    public Vector2 startPoint = new Vector2(-1, -1);
    // Điểm điều khiển của đường cong
    public Vector2 endPoint = new Vector2(-1, -1);
    // Vị trí của vật thể ở lần cập nhật trước
    public Vector2 direction = new Vector2();
    // Tiến độ di chuyển [0 -> 1]
    public float elapsed2 = 0;

    public PhysicsTether(BodyActor bodyActor) {
        super(bodyActor);
    }

    /** How fast the effect runs its curve: the whole curve takes 1 / tension seconds. */
    public final PhysicsTether applyTension(float tension) {
        setSpeed(tension);
        return this;
    }

    @Override
    public final void onInput(Canvas cvs) {

    }

    @Override
    public final void steerTowardTarget(float dt) {
        // Nếu không có điểm bắt đầu thì đặt là vị trí hiện tại
        if (startPoint.epsilonEquals(-1, -1)) {
            startPoint.set(((BodyActor) userData).getPosition2());
        }

        // Nếu không có điểm điều khiển thì tạo điểm ngẫu nhiên lệch sang một bên
        if (endPoint.epsilonEquals(-1, -1)) {
            Vector2 dir = ((BodyActor) userData).physicsBody.getPosition2().cpy().sub(startPoint);
            float dirLength = dir.len() / 2;
            Vector2 offset = new Vector2(-dir.y, dir.x);
            offset.nor();
            // The side offset is a quarter to a half of the distance; at distance 10 it is between
            // 2.5 and 5.
            offset.scl(GameUtils.randomFloat(dirLength / 2, dirLength));

            if (GameUtils.chance(1, 2)) {
                offset.scl(-1);
            }

            endPoint.set(startPoint).add(dir.scl(0.5f)).add(offset);
        }
        elapsed2 += dt * speed;
        // Capping at 1 keeps the interpolation from passing the target.
        if (elapsed2 > 1) {
            elapsed2 = 1;
        }
        // Nội suy vị trí mới từ điểm bắt đầu, điểm điều khiển và mục tiêu
        Vector2 newPosition = (startPoint.cpy().lerp(((BodyActor) userData).physicsBody.getPosition2(), elapsed2)).lerp((endPoint.cpy().lerp(((BodyActor) userData).physicsBody.getPosition2(), elapsed2)), elapsed2);

        // dt must be positive, because the velocity divides the remaining distance by dt.
        Vector2 currentPosition = ((BodyActor) userData).getPosition2();
        // Vận tốc để tới vị trí mới trong một bước
        Vector2 straightTo = newPosition.sub(currentPosition).scl(1/dt);

        ((BodyActor) userData).getBody().setLinearVelocity(straightTo);
        ((BodyActor) userData).setTransform(((BodyActor) userData).getPosition2(), straightTo.angleDeg());
        // This keeps the position from before this step's move.
        direction.set(currentPosition);
    }

    // Đặt về trạng thái ban đầu
    public final void reset() {
        // Putting the sentinels back makes the next step rebuild both points from the current
        // position.
        elapsed2 = 0;
        startPoint.set(-1, -1);
        endPoint.set(-1, -1);
    }
}
