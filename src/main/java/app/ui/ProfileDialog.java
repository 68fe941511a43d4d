/*
 * Profile card panel built on BaseButton: it draws a nine-patch background and, once an item is
 * given to setAvatar, a framed avatar image, the item's name and a "Cấp độ" line with its stock
 * value. setAvatar must run before any of that content appears. It also resolves the avatar
 * texture from the item's rarity key. The constructor adds two 126x49 labelled buttons whose
 * listeners receive this panel.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.scenes.scene2d.Actor;

public final class ProfileDialog
  extends BaseButton
{
  public ItemSelection avatar;
  public CachedTextureRegion avatarImage;
  public NinePatchCache backgroundAsset = NinePatchCache.getUniform("mainimg/53", 7);
  public CachedTextureRegion frameTexture = CachedTextureRegion.getByName("ui/ingame/frame_avatar");
  public BitmapFont titleFont = FontManager.sairaBold;
  public BitmapFont font;
  public BitmapFont labelFont;
  
  static
  {
    new Color(0.3372549F, 0.15294118F, 0.019607844F, 1.0F);
    new Color(0.9411765F, 1.0F, 0.25490198F, 1.0F);
    new Color(0.13333334F, 0.49411765F, 0.007843138F, 1.0F);
  }
  
  public ProfileDialog(Canvas paramStencilDrawer)
  {
    super(paramStencilDrawer);
    // The body and label fonts both use the shadowed bold font, while titleFont keeps the plain
    // bold font from its field initialiser.
    BitmapFont shadowFont = FontManager.sairaBoldShadow;
    font = shadowFont;
    labelFont = shadowFont;
    
    Actor localTextButton1 = new TextButton2(screen, shadowFont, 23, "Từ chối");
    localTextButton1.setSize(126.0F, 49.0F);
    // With the second button at x=910, the gap is 910-(760+126)=24 units.
    localTextButton1.setPosition(760.0F, 23.0F);
    localTextButton1.addListener(new ForwardClickListener2(this));
    addActor(localTextButton1);
    
    Actor localTextButton2 = new ImageTabButton(screen, FontManager.sairaBoldShadow, 23, "Đồng ý");
    localTextButton2.setSize(126.0F, 49.0F);
    localTextButton2.setPosition(910.0F, 23.0F);
    localTextButton2.addListener(new SelectListener(this));
    addActor(localTextButton2);
  }
  
  @Override
  public final void draw(Batch paramBatch, float paramFloat)
  {
    screen.drawNinePatch(backgroundAsset.getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.A_7);
    // Returning here also skips super.draw, so the child buttons stay hidden until an avatar is
    // set.
    if (avatar == null) {
      return;
    }
    // The frame and the avatar share the offset (64,50), and the frame is 6 units larger on each
    // side length (74 against 68).
    screen.drawSprite(frameTexture, getX() + 64.0F, getY() + 50.0F, 74.0F, 74.0F, 0.0F, Tier.A_5);
    screen.drawSprite(avatarImage, getX() + 64.0F, getY() + 50.0F, 68.0F, 68.0F, 0.0F, Tier.A_5);
    
    screen.drawTextColored(titleFont, avatar.name, getX() + 120.0F, getY() + 62.0F, Tier.A_7, 26.0F, Color.WHITE);
    screen.drawTextColored(labelFont, 
      "Cấp độ: " + avatar.stock, getX() + 120.0F, getY() + 24.0F, Tier.A_7, 26.0F, SharedState.INSTANCE.textColor);
    super.draw(paramBatch, paramFloat);
  }
  
  public final void setAvatar(ItemSelection paramItem)
  {
    avatar = paramItem;
    // The texture name is the label of the ItemCodec entry found by the item's rarity key, so
    // paramItem must not be null.
    avatarImage = CachedTextureRegion.getByName(ItemCodec.findByKey(paramItem.rarity).label);
  }
}
