/*
 * Drives how a Saiyan's body actor looks on screen. It builds every animation clip for the
 * character's pending state from a frame registry and binds each clip to an effect slot. Each
 * frame it eases scale and vertical position after a ground/air switch, and bobs the sprite while
 * the entity is flying. On input it draws the mount, path, follower and body in a fixed layering
 * order. The static setState turns the selected skill's aura entries into effects or homing
 * bodies, then resets the entity's mode to FLY_UP or IDLE.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.utils.Array;

/**
 * Sprite actor for one Saiyan. The userData passed to the constructor is cast to Saiyan and Entity
 * throughout, so it must be both.
 */
public  final class ShooterState extends AlignedBodyActor
{
    /**
     * Last state whose clips were loaded. Starting at -1 makes the first loadAnimations call build
     * clips unless pendingState is itself -1.
     */
    public int                          state = -1;
    /**
     * Listener handed to every clip built by createClip. setItems creates it before loading clips,
     * so clips built through setItems get a non-null listener.
     */
    public AnimationController controller;
    /**
     * Seconds per bob leg: after this long, act reverses the bob and restarts the timer.
     */
    public float cycleDuration = 0.18f;

    // trạng thái phụ
    public float animTime;      // đếm thời gian
    /**
     * fromY is where the current bob leg starts. baseY is the y that the scale blend starts from.
     */
    public float fromY, baseY;
    /**
     * Target y for the scale blend. setScaleMode picks it from the target scale.
     */
    public float hoverY;
    /**
     * Used as the end value of each bob leg rather than as a rate. Its sign flips every leg, so
     * the offset swings between about +0.025 and -0.025.
     */
    public float bobSpeed = 0.025f;


    /**
     * Chosen once from isSpecialName. It selects the smaller scale pair: 0.6 on the ground and 0.9
     * in the air, against 0.7 and 1 otherwise.
     */
    public boolean kiBody;
    /**
     * Scale/position blend factor, clamped to 0..1. It rises by 2 per second, so a full switch
     * takes 0.5 s.
     */
    public float blend;
    public float scaleFrom, scaleTo;

    /**
     * Starts at rest on the ground scale and y with no blend pending: scaleFrom equals scaleTo, so
     * act skips the blend until setScaleMode changes scaleTo. A special-name body starts at scale
     * 0.6 and y -0.45, any other at 0.7 and y -0.525. It is bottom-aligned.
     */
    public ShooterState(Saiyan userData) {
        super(userData);
        kiBody  = ((Saiyan) this.userData).isSpecialName();
        scaleFrom = scaleTo = kiBody ? 0.6f : 0.7f;
        setScale(scaleFrom, scaleFrom);
        alignment = defaultAlignment = Tier.BOTTOM;
        position.y = baseY = hoverY = kiBody?-0.45f:-0.525f;
    }

    /**
     * Runs the base update first, then the scale blend, then the flight bob. The blend writes
     * position.y while the bob writes offset2.y, so the two effects add up instead of overwriting
     * each other.
     */
    @Override
    public final void act(float dt) {
        super.act(dt);
        /* === cập nhật khi scale chưa đạt đích ===*/
        if (scaleX != scaleTo || scaleY != scaleTo) {
            // Example: with dt = 0.1, blend goes 0 to 0.2 and so on, reaching 1 after five frames.
            // The clamp stops the easing from overshooting scaleTo.
            if ((blend += dt * 2f) > 1f)
                blend = 1f;
            float s = Interpolation.sineOut.apply(scaleFrom, scaleTo, blend);
            setScale(s, s);
            // y moves with the same eased factor as the scale, so size and height arrive together.
            position.y = Interpolation.sineOut.apply(baseY, hoverY, blend);
        }
        /* === lấy trạng thái bay === */

        switch (((Entity) userData).getMode()) {

            // Both flight modes share one bob. Any other mode zeroes offset2, so landing snaps the
            // sprite back with no easing.
            case FLY_UP:
            case FLYING:
                animTime += dt;
                // Example: with cycleDuration 0.18 and animTime 0.06, progress is about 0.33 of
                // the current leg.
                float progress = animTime / cycleDuration;

                // reset & đảo chiều khi tới giới hạn
                if (progress >= 1f) {

                    // Flip the bob target and start the new leg from wherever the offset is now.
                    // The motion therefore stays continuous instead of jumping.
                    bobSpeed = -bobSpeed;
                    animTime = 0f;
                    fromY = offset2.y;       // lấy vị trí cũ
                    progress = 0f;
                }

                // Sine-eased move from the leg's start toward the current ±bobSpeed target.
                offset2.y = Interpolation.sine.apply(
                    fromY,           // bắt đầu
                    bobSpeed,        // kết thúc
                    progress         // 0 → 1
                );

                break;

            default:
                offset2.set(0f, 0f);
        }
    }


    /* tạo toàn bộ clip */
    public final void loadAnimations() {
        // Reads the state to load from the Saiyan. Nothing is rebuilt if it matches the state
        // already loaded.
        int newState =  ((Saiyan) userData).pendingState;                            // state cần load

        if (this.state == newState)
            return;
        this.state = newState;
        // A single frames array is passed to every createClip call below.
        Array<CachedTextureRegion> frames = new Array<>();
        // Looks up the frame lists for this state. createClip reads each clip's frame ids from
        // this registry by key.
        EntryRegistry     registry = EntryRegistry.lookup(newState);

        // One handler instance is shared by every clip it is attached to below. Each clip calls it
        // through setLastFrameEvent.
        StateUpdater         stateHandler    = new StateUpdater    (this);
        FlyStateUpdater      flyHandler      = new FlyStateUpdater (this);


        /* -------- 1. basic -------- */
        createClip(frames, registry, "idle"          , 6, EffectType.IDLE          , Animation.PlayMode.LOOP);
        createClip(frames, registry, "run"           , 15, EffectType.MOVE         , Animation.PlayMode.LOOP);
        // The hurt clip uses the flight handler on its last frame, unlike the skill clips that use
        // stateHandler.
        createClip(frames, registry, "hurt"          , 5, EffectType.HURT         , Animation.PlayMode.LOOP)
            .setLastFrameEvent(flyHandler);
        createClip(frames, registry, "jump"          , 14, EffectType.JUMP     , Animation.PlayMode.LOOP);
        createClip(frames, registry, "fall"          , 14, EffectType.FALL  , Animation.PlayMode.LOOP);
        createClip(frames, registry, "fly_up"        , 12, EffectType.FLY_UP  , Animation.PlayMode.LOOP);
        createClip(frames, registry, "fly_move"      , 12, EffectType.FLYING      , Animation.PlayMode.LOOP);

        /* -------- 2. chiêu thức -------- */
        createClip(frames, registry, "melee_1"       , 32, EffectType.DANH_THUONG_1       , Animation.PlayMode.LOOP)
        .setLastFrameEvent(stateHandler);
        createClip(frames, registry, "melee_2"       , 32, EffectType.DANH_THUONG_2       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);
        createClip(frames, registry, "melee_3"       , 32, EffectType.DANH_THUONG_3       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);

        createClip(frames, registry, "melee_1_air"       , 32, EffectType.DANH_THUONG_1_AIR       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);
        createClip(frames, registry, "melee_2_air"       , 32, EffectType.DANH_THUONG_2_AIR       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);
        createClip(frames, registry, "melee_3_air"       , 32, EffectType.DANH_THUONG_3_AIR       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);

        createClip(frames, registry, "melee_crit"       , 25, EffectType.DANH_THUONG_CRIT       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);
        createClip(frames, registry, "melee_crit_air"   , 25, EffectType.DANH_THUONG_CRIT_AIR       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);

        createClip(frames, registry, "kamejoko_prepare"       ,  15, EffectType.KAMEJOKO_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "kamejoko_prepare_air"       ,  15, EffectType.KAMEJOKO_PREPARE_AIR       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "kamejoko_throw"       ,  15, EffectType.KAMEJOKO_THROW       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "kamejoko_throw_air"       ,  15, EffectType.KAMEJOKO_THROW_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "kaioken"       ,  1, EffectType.KAIOKEN       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);
        createClip(frames, registry, "kaioken_air"       ,  1, EffectType.KAIOKEN_AIR       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);

        createClip(frames, registry, "big_bang_attack_prepare"       ,  15, EffectType.BIG_BANG_ATTACK_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "big_bang_attack_prepare_air"       ,  15, EffectType.BIG_BANG_ATTACK_PREPARE_AIR       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "big_bang_attack_throw"       ,  15, EffectType.BIG_BANG_ATTACK_THROW       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "big_bang_attack_throw_air"       ,  15, EffectType.BIG_BANG_ATTACK_THROW_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "taiyoken"       ,  3, EffectType.TAIYOKEN       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);;
        createClip(frames, registry, "taiyoken_air"       ,  3, EffectType.TAIYOKEN_AIR       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);;


        createClip(frames, registry, "god_bind_1"       , 15, EffectType.GOD_BIND_1       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "god_bind_2"       , 15, EffectType.GOD_BIND_2       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "god_bind_1_air"       , 15, EffectType.GOD_BIND_1_AIR       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "god_bind_2_air"       , 15, EffectType.GOD_BIND_2_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "kienzan_prepare"       , 30, EffectType.KIENZAN_PREPARE       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "kienzan_prepare_air"       , 30, EffectType.KIENZAN_PREPARE_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "kienzan_throw"       , 5, EffectType.KIENZAN_THROW       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);

        createClip(frames, registry, "kienzan_throw_air"       , 5, EffectType.KIENZAN_THROW_AIR       , Animation.PlayMode.LOOP)
            .setLastFrameEvent(stateHandler);

        createClip(frames, registry, "galick_ho_prepare"       ,  15, EffectType.GALICK_HO_PREPARE       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "galick_ho_prepare_air"       ,  15, EffectType.GALICK_HO_PREPARE_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "galick_ho"       , 15, EffectType.GALICK_HO       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "galick_ho_air"       , 15, EffectType.GALICK_HO_AIR       , Animation.PlayMode.LOOP);


        createClip(frames, registry, "genki_dama_prepare"       , 5, EffectType.GENKI_DAMA_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "genki_dama_throw"       , 5, EffectType.GENKI_DAMA_THROW       , Animation.PlayMode.NORMAL).setLastFrameEvent(stateHandler);
        // This clip uses its own PrepareHandler instead of the shared stateHandler.
        createClip(frames, registry, "genki_dama_go_up"       , 2, EffectType.GENKI_DAMA_GO_UP       , Animation.PlayMode.NORMAL)
            .setLastFrameEvent(new PrepareHandler(this));;

        createClip(frames, registry, "final_flash_prepare"       , 12, EffectType.FINAL_FLASH_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "final_flash_prepare_air"       , 12, EffectType.FINAL_FLASH_PREPARE_AIR       , Animation.PlayMode.NORMAL);

        createClip(frames, registry, "final_flash"       , 12, EffectType.FINAL_FLASH       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "final_flash_air"       , 12, EffectType.FINAL_FLASH_AIR       , Animation.PlayMode.NORMAL);

        createClip(frames, registry, "final_explosion_prepare"       , 5, EffectType.FINAL_EXPLOSION_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "final_explosion_air_prepare"       , 5, EffectType.FINAL_EXPLOSION_AIR_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "final_explosion"       , 5, EffectType.FINAL_EXPLOSION       , Animation.PlayMode.LOOP).setLastFrameEvent(stateHandler);

        createClip(frames, registry, "atomic_blast_prepare_1"       , 15, EffectType.ATOMIC_BLAST_PREPARE_1       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "atomic_blast_prepare_2"       , 15, EffectType.ATOMIC_BLAST_PREPARE_2       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "atomic_blast_throw_1"       , 15, EffectType.ATOMIC_BLAST_THROW_1       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "atomic_blast_throw_2"       , 15, EffectType.ATOMIC_BLAST_THROW_2       , Animation.PlayMode.NORMAL);

        createClip(frames, registry, "atomic_blast_prepare_1_air"       , 15, EffectType.ATOMIC_BLAST_PREPARE_1_AIR       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "atomic_blast_prepare_2_air"       , 15, EffectType.ATOMIC_BLAST_PREPARE_2_AIR       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "atomic_blast_throw_1_air"       , 15, EffectType.ATOMIC_BLAST_THROW_1_AIR       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "atomic_blast_throw_2_air"       , 15, EffectType.ATOMIC_BLAST_THROW_2_AIR       , Animation.PlayMode.NORMAL);


        createClip(frames, registry, "masenko_prepare"       , 15, EffectType.MASENKO_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "masenko_prepare_air"       , 15, EffectType.MASENKO_PREPARE_AIR       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "masenko_throw"       , 15, EffectType.MASENKO_THROW       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "masenko_throw_air"       , 15, EffectType.MASENKO_THROW_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "ki_blast_prepare"       , 15, EffectType.KI_BLAST_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "ki_blast_prepare_air"       , 15, EffectType.KI_BLAST_PREPARE_AIR       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "ki_blast_throw"       , 15, EffectType.KI_BLAST_THROW       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "ki_blast_throw_air"       , 15, EffectType.KI_BLAST_THROW_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "multiple_explosion"       , 5, EffectType.MULTIPLE_EXPLOSION       , Animation.PlayMode.LOOP).setLastFrameEvent(stateHandler);
        createClip(frames, registry, "multiple_explosion_air"       , 5, EffectType.MULTIPLE_EXPLOSION_AIR       , Animation.PlayMode.LOOP).setLastFrameEvent(stateHandler);


        createClip(frames, registry, "shield"       , 5, EffectType.SHIELD       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "shield_air"       , 5, EffectType.SHIELD_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "healing"       , 5, EffectType.HEALING       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "healing_air"       , 5, EffectType.HEALING_AIR       , Animation.PlayMode.LOOP);


        createClip(frames, registry, "demon_wave_prepare"       , 5, EffectType.DEMON_WAVE_PREPARE       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "demon_wave_air_prepare"       , 5, EffectType.DEMON_WAVE_AIR_PREPARE       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "demon_wave"       , 5, EffectType.DEMON_WAVE       , Animation.PlayMode.LOOP).setLastFrameEvent(stateHandler);
        createClip(frames, registry, "demon_wave_air"       , 5, EffectType.DEMON_WAVE_AIR       , Animation.PlayMode.LOOP).setLastFrameEvent(stateHandler);

        createClip(frames, registry, "multi_ki_blast"       , 5, EffectType.MULTI_KI_BLAST       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "multi_ki_blast_air"       , 5, EffectType.MULTI_KI_BLAST_AIR       , Animation.PlayMode.LOOP);



        createClip(frames, registry, "energy_recovery"       , 15, EffectType.ENERGY_RECOVERY       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "energy_recovery_air"       , 15, EffectType.ENERGY_RECOVERY_AIR       , Animation.PlayMode.NORMAL);


        createClip(frames, registry, "makankosappo_prepare"       , 15, EffectType.MAKANKOSAPPO_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "makankosappo_air_prepare"       , 15, EffectType.MAKANKOSAPPO_AIR_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "makankosappo"       , 15, EffectType.MAKANKOSAPPO       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "makankosappo_air"       , 15, EffectType.MAKANKOSAPPO_AIR       , Animation.PlayMode.NORMAL);


        createClip(frames, registry, "lien_hoan_chuong_prepare_1"       , 15, EffectType.LIEN_HOAN_CHUONG_PREPARE_1       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "lien_hoan_chuong_throw_1"       , 15, EffectType.LIEN_HOAN_CHUONG_THROW_1       , Animation.PlayMode.NORMAL);

        createClip(frames, registry, "lien_hoan_chuong_prepare_2"       , 15, EffectType.LIEN_HOAN_CHUONG_PREPARE_2       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "lien_hoan_chuong_throw_2"       , 15, EffectType.LIEN_HOAN_CHUONG_THROW_2       , Animation.PlayMode.NORMAL);

        createClip(frames, registry, "transform_to_huge"       , 15, EffectType.GIANTIFY       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "transform_to_huge_air"       , 15, EffectType.GIANTIFY_AIR       , Animation.PlayMode.NORMAL);

        createClip(frames, registry, "eyes_laser"       , 15, EffectType.EYES_LASER       , Animation.PlayMode.NORMAL);


        createClip(frames, registry, "burning_attack_prepare"       , 15, EffectType.BURNING_ATTACK_PREPARE       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "burning_attack_prepare_air"       , 15, EffectType.BURNING_ATTACK_PREPARE_AIR       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "burning_attack_throw"       , 15, EffectType.BURNING_ATTACK_THROW       , Animation.PlayMode.LOOP);
        createClip(frames, registry, "burning_attack_throw_air"       , 15, EffectType.BURNING_ATTACK_THROW_AIR       , Animation.PlayMode.LOOP);

        createClip(frames, registry, "transform_monkey"       , 15, EffectType.TRANSFORM_MONKEY       , Animation.PlayMode.NORMAL);
        createClip(frames, registry, "transform_monkey_air"       , 15, EffectType.TRANSFORM_MONKEY_AIR       , Animation.PlayMode.NORMAL);

        /* -------- 3. die -------- */
        createClip(frames, registry, "death"         , 7, EffectType.DIE         , Animation.PlayMode.LOOP);
    }
    /**
     * Starts a scale/height blend toward the ground or air look. act then eases from the current
     * scale and y to the new targets over 0.5 s.
     */
    public final void setScaleMode(boolean isAir) {
        // 1) chọn scale đích
        scaleTo = (isAir ? (kiBody ? 0.9f  : 1f) :
            (kiBody ? 0.6f  : 0.7f));

        // The blend starts from the current scale, not the last target. A switch made mid-blend
        // therefore continues smoothly from where the sprite is.
        scaleFrom = scaleX;

        // 2) lưu vị trí y cũ
        baseY = position.y;

        // 3) reset blend
        blend = 0f;

        // 4) xác định hoverY theo scaleTo
        hoverY = (scaleTo == 0.9f)?-0.675f: (scaleTo == 0.7f)?-0.525f:(scaleTo == 0.6f)?-0.455f : -0.755f;
    }

    /**
     * Builds a clip from the frame ids stored under key. On success it sets the controller as
     * listener and the play mode, registers the clip in timer for all directions under slot, and
     * returns it.
     */
    public final AnimationClip createClip(Array<CachedTextureRegion> frames,
                                     EntryRegistry  registry,
                                     String         key,
                                     int            fps,
                                     EffectType        slot,
                                     Animation.PlayMode loop)
    {
        try {
            // A missing key gives null here, which fails on .values. A wrong entry type fails the
            // cast. Both land in the catch below.
            KeyedIntArray file = (KeyedIntArray) registry.instances.get(key);
             int[] list = file.values;
            // Có -> Build Animation
            for (int frameId : list)
                frames.add(CachedTextureRegion.getById(frameId));
            AnimationClip clip = new AnimationClip(fps, frames);
            clip.setListener(controller);
            clip.setPlayMode(loop);
            // Registering in every direction lets the same clip play whichever way the actor
            // faces.
            timer.putAllDirections(slot, clip);
            return clip;

        } catch (Exception e) {
            // Không -> Chỉ log
            if (registry != null) {
                System.out.println("Không tồn tại animation " + key);
            }
        }
        // The fallback clip is not registered in timer and gets no listener or play mode. Chained
        // setLastFrameEvent calls on it still work because it is non-null.
        return new AnimationClip(fps, frames);
    }

    /* =========================================================
            listener & animate
       ========================================================= */
    @Override


    public final void setItems(Array items) {
        // The controller must exist before loadAnimations, because createClip passes it to every
        // clip as the listener. The items argument itself is not read.
        this.controller = new AnimationController(this);
        loadAnimations();
    }

    /**
     * Draws in layers: mount, path follower and follower frame sit under the body drawn by
     * super.onInput. The flipped mount pass is drawn after it, on top.
     */
    @Override
    public final void onInput(Canvas canvas) {
        Saiyan player = (Saiyan) userData;
        // A player hidden by an effect (charging) skips every input step, including the base actor's onInput.
        if(player.charging)return;
        // The body is reached through the Saiyan's child lookup. The found child is cast to
        // FollowerActor without a null check, so that child must exist.
        player.flyMount.renderMount(canvas);
        player.pathFollower.draw(canvas);
        ((FollowerActor) player.findChild(FollowerActor.class)).drawFrame(canvas);
        super.onInput(canvas);
        player.flyMount.renderMountFlipped(canvas);

    }

    /* xử lý các mục aura theo loại batch, rồi đặt lại mode */
    public static void setState(ShooterState state , EffectType effectType){
        Entity body= (Entity) state.userData;
        Saiyan bodyActor = (Saiyan) state.userData;
        KeyBinding batch = bodyActor.slotManager.selected;
        if(batch !=null) {
            switch (batch.registry.code) {
                // Code 1 releases each aura entry from the body and gives it a pooled sprite. The
                // sprite uses walk frames with 0/0 timings when flying, or idle frames with
                // 0.3/0.2 otherwise, and is flipped to match the body's facing.
                case 1:
                  for(var p : bodyActor.aura.entries){
                      p.release(body);
                      AnimatedSprite2 effect = AnimatedSprite2.pool.obtain();

                      effect.configure( bodyActor.flying?AnimatedSprite2.walkFrames : AnimatedSprite2.idleFrames, bodyActor.flying?0:0.3f,  bodyActor.flying?0:0.2f);
                      effect.attach(p.registry);
                      effect.setFlipped(body.facingLeft);
                      p.registry.addChildren(effect);
                  }
                  // Entries are cleared only after the loop. Clearing inside the for-each would
                  // change the list while it is being iterated.
                  bodyActor.aura.entries.clear();
                    break;
                // These codes bundle all aura entries into one BodyActor. It homes at speed 20,
                // uses the first entry's registry as its physics body, starts at the body's
                // position and is handed to the screen. Nothing is spawned when the aura is empty.
                case 2:
                case 13:
                case 14:
                case 17:
                case 8:
                case 10:
                case 11:
                    if(!bodyActor.aura.entries.isEmpty()){ BodyActor hole = new BodyActor(batch.registry.code , 1f, batch.button.frame);
                        hole.addChildren(new HomingBody(hole).setSpeed(20f));
                        hole.physicsBody = bodyActor.aura.entries.get(0).registry;
                        hole.pool.addAll(bodyActor.aura.entries);
                        hole.moveTo(body.getPosition2() , 0);
                        ((GameScreen2) body.userData).routeItem(hole);
                        bodyActor.aura.entries.clear();
                    }
                    break;
                // Code 9 has no empty check. It sizes the actor from aura.kiBody, uses
                // aura.children as the physics body, and starts 2 units above the body.
                case 9:
                    BodyActor hole = new BodyActor(batch.registry.code , bodyActor.aura.kiBody, batch.button.frame);
                    hole.addChildren(new HomingBody(hole));
                    hole.physicsBody = bodyActor.aura.children;
                    hole.pool.addAll(bodyActor.aura.entries);
                    // cpy gives a separate vector, so raising y by 2 does not move the body's own
                    // position.
                    Vector2 w = body.getPosition2().cpy();
                    w.y+=2;
                    hole.moveTo(w , 0);
                    ((GameScreen2) body.userData).routeItem(hole);
                    bodyActor.aura.entries.clear();
                break;

                default: break;
            }
        };

        // The mode is reset even when no binding is selected: FLY_UP when gravity is off, so act
        // keeps the flight bob running, and IDLE otherwise.
        body.setMode(bodyActor.gravityOff? EffectType.FLY_UP : EffectType.IDLE);
    }


}
