/*
 * One row of a mail list: an action item, a title-and-time column and a status column, drawn over
 * a nine-patch background. setMail copies a node's label, path and timestamp into the row and
 * derives a status code from the node's flags. setStatus turns that code into colour-tagged markup
 * text. draw paints the background, then the children, then a badge on top.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.github.tommyettinger.textra.TextraLabel;

public final class MailRow
  extends BaseButton
{
  public NinePatchCache itemIcon;
  public NinePatchCache attachIcon;
  public TreeNode mail;
  public ItemLabel actionButton;
  public TextraLabel titleLabel;
  public TextraLabel timeLabel;
  public TextraLabel statusLabel;
  public ActiveCondition newBadge;
  public int status;
  public String mailCode;
  
  public MailRow(Canvas paramScreen)
  {
    super(paramScreen);
    itemIcon = NinePatchCache.getUniform("mainimg/46", 15);
    attachIcon = NinePatchCache.getUniform("mainimg/45", 15);
    
    Table localTable1 = new Table();
    localTable1.top().left();
    this.actionButton = new ItemLabel(this.screen);
    add(this.actionButton).size(40.0F).fill().pad(20.0F);
    add(localTable1).width(400.0F).expandY().fill();
    
    Color localObject = Color.WHITE;
    this.titleLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 24, 2.0F), localObject);
    // Alignment 10 is top plus left in libGDX Align bits; the status label below uses 1, centre.
    this.titleLabel.setAlignment(10);
    localTable1.add(this.titleLabel).expand().fill().uniform().padTop(-3.0F).row();
    this.timeLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 22, 2.0F), localObject);
    this.timeLabel.setAlignment(10);
    localTable1.add(this.timeLabel).expand().fill().uniform().padTop(-3.0F).row();
    Table localTable2 = new Table();
    localTable2.top().right();
    add(localTable2).width(120.0F).expandY().fill().padRight(15.0F);
    this.statusLabel = new TextraLabel("", FontManager.createScaledFont(FontManager.sairaBold, 20, 2.0F), localObject);
    this.statusLabel.setAlignment(1);
    localTable2.add(this.statusLabel).expand().fill().padBottom(20.0F).uniform();
    this.newBadge = new ActiveCondition(this);
  }
  
  @Override
  public final void draw(Batch paramBatch, float paramFloat)
  {
    // The background patch is picked from mail.enabled, so setMail has to run before the first
    // draw.
    this.screen.drawNinePatch((this.mail.enabled ? this.attachIcon : this.itemIcon).getPatch(), getX(), getY(), getWidth(), getHeight(), Tier.DEFAULT);
    
    super.draw(paramBatch, paramFloat);
    
    // Drawn after the children so it stays on top, 16 units in from the row's top-right corner.
    this.newBadge.draw(this.screen, getX() + getWidth() - 16.0F, getY() + getHeight() - 16.0F);
  }
  
  public final void setStatus(int paramInt)
  {
    this.status = paramInt;
    String localObject;
    // Each known code maps to a colour-tagged string; code 2 and any unlisted code clear the
    // label.
    switch (paramInt)
    {
    case 0: 
      localObject = "[#FFF600]Có đính kèm";
      break;
    case 1: 
      localObject = "[#562705]Đã nhận";
      break;
    case 3: 
      localObject = "[white](Chưa đọc)";
      break;
    case 2: default: 
      localObject = "";
    }
    this.statusLabel.setText(localObject);
  }
  
  public final void setMail(TreeNode paramTreeNode)
  {
    this.mail = paramTreeNode;
    this.titleLabel.setText(paramTreeNode.label);
    this.mailCode = paramTreeNode.path;
    int j;
    // Checks run in priority order: an inactive node gives 3 whatever its other flags. An active
    // node with no children gives 2, which is blank. Otherwise selected gives 1 and unselected
    // gives 0; for example an active node with two children that is not selected gives 0.
    if (!paramTreeNode.active) {
      j = 3;
    } else if (paramTreeNode.children.isEmpty()) {
      j = 2;
    } else if (paramTreeNode.selected) {
      j = 1;
    } else {
      j = 0;
    }
    setStatus(j);
    this.mailCode = paramTreeNode.path;
    this.timeLabel.setText(TimeUtils2.formatDate(paramTreeNode.timestamp, "HH:mm dd-MM-yyyy"));
  }
}
