package app.ui;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

/**
 * Actor that draws a skill icon with its shortcut key's name. keyLabel stays null until setKeyCode
 * is called.
 */
public final class ShortcutIcon extends Actor
{
  public CachedTextureRegion iconRegion;
  public BitmapFont font;

  /** 단축 스킬 슬롯에 표시할 키 코드 */
  public int keyCode;
  /** 슬롯에 표시될 키 이름 */
  public String keyLabel;

  public final Color backgroundColor = new Color(0.2509804F, 0.09411765F, 0, 1);
  public Canvas drawer;

  public ShortcutIcon(Canvas drawer)
  {
    this.iconRegion = CachedTextureRegion.getByName("ui/ingame/shortcut_skill_icon");  // 스킬 아이콘 이미지
    this.font = FontManager.sairaBoldShadow;  // 글자 폰트
    this.drawer = drawer;

    this.setSize(30, 30);
  }

  @Override
  public final void draw(Batch batch, float parentAlpha)
  {
    // 단축 스킬 아이콘 그리기
    this.drawer.drawSprite(this.iconRegion, getX(), getY(), getWidth(),
        getHeight(), 0, Tier.A_9);
    // 단축키 글자 그리기
    this.drawer.drawTextColored(this.font, this.keyLabel, getX() - getWidth() / 2f, getY() + getHeight() / 2f,
        Tier.A_5, 20, Color.WHITE);
  }

  /**
   * 단축 스킬 키 설정
   *
   * @param code 키 코드
   */
  public final void setKeyCode(int code)
  {
    this.keyCode = code;
    // Set both fields together so the shown label always matches keyCode.
    this.keyLabel = Input.Keys.toString(code);
  }
}
