/*
 * Holds the palette of libGDX Color objects the UI widgets tint with: a set of base colours, then
 * many alias fields that each point at one of those same objects. Because Color is mutable and the
 * aliases share the instance, changing a base colour's components changes every alias too, while
 * reassigning a non-final base field later leaves the aliases on the old object.
 */
package app.ui;

import com.badlogic.gdx.graphics.Color;

public final class ThemeColors
{
  public final Color lightTan = new Color(0.72156864F, 0.5411765F, 0.39607844F, 1.0F);
  
  public final Color frameBrown = new Color(0.3372549F, 0.15294118F, 0.019607844F, 1.0F);
  
  public final Color buttonBrown = new Color(0.3764706F, 0.16862746F, 0.019607844F, 1.0F);
  
  public final Color lightYellow = new Color(1.0F, 0.9647059F, 0.0F, 1.0F);
  
  public final Color brightGreen = new Color(0.52156866F, 1.0F, 0.3019608F, 1.0F);
  
  /**
   * Same components as lightYellow but a separate object, so tinting one does not change the
   * other.
   */
  public final Color selectedYellow = new Color(1.0F, 0.9647059F, 0.0F, 1.0F);
  
  public Color labelCream = new Color(0.99607843F, 0.8980392F, 0.654902F, 1.0F);
  
  public Color tanBrown = new Color(0.5019608F, 0.28235295F, 0.14509805F, 1.0F);
  
  public Color accentCyan = new Color(0.21568628F, 1.0F, 0.9607843F, 1.0F);
  
  public final Color translucentWhite = new Color(1.0F, 1.0F, 1.0F, 0.7F);
  
  /**
   * 0.78431374 is 200 of 255 on each channel.
   */
  public final Color disabledGray = new Color(0.78431374F, 0.78431374F, 0.78431374F, 1.0F);
  
  public Color warningOrange = new Color(1.0F, 0.23529412F, 0.0F, 1.0F);
  
  public Color navyShadow = new Color(0.09803922F, 0.05490196F, 0.3647059F, 1.0F);
  
  public Color errorRed = new Color(0.92941177F, 0.0F, 0.0F, 1.0F);
  
  public final Color darkBrown = new Color(0.3372549F, 0.15294118F, 0.019607844F, 1.0F);
  
  /**
   * buttonBrown's components at 40% alpha.
   */
  public final Color transparentBrown = new Color(0.3764706F, 0.16862746F, 0.019607844F, 0.4F);
  
  public Color titleBrown = new Color(0.3372549F, 0.15294118F, 0.019607844F, 1.0F);
  
  public Color dangerDarkRed = new Color(0.23921569F, 0.043137256F, 0.043137256F, 1.0F);

  // The names the widgets read these colours under, by what they draw with them.
  // Tint of a pressed button or icon; a disabled one is greyed.
  public final Color pressedColor = lightTan, pressedTint = lightTan, pressColor = lightTan, color = lightTan,
      sharedStyle = lightTan, highlightColor = lightTan, selectedColor = lightTan, sharedColor = lightTan,
      touchDirection = lightTan;
  /**
   * These aliases must stay below the base fields, since each initializer reads them in
   * declaration order.
   */
  public final Color disabledColor = disabledGray;
  // Text drawn on the light panels.
  public final Color textColor = darkBrown, labelColor = darkBrown, label = darkBrown, boldPlainFont = darkBrown,
      StyleConstants = darkBrown;
  // Text typed into a field, and the field's placeholder message.
  public final Color style = buttonBrown, fieldStyle = buttonBrown, styleConstants = buttonBrown,
      textStyle = buttonBrown, messageFont = buttonBrown, sairaBoldPlain = buttonBrown;
  /**
   * Read from transparentBrown, so text in these colours is drawn at 40% opacity.
   */
  public final Color fontColor = transparentBrown, messageColor = transparentBrown;
  public final Color warningColor = warningOrange;
  // Amounts beside the gold (mainimg/13) and gem (mainimg/14) icons.
  public final Color font = lightYellow, leftStyle = lightYellow, normalTint = lightYellow;
  public final Color boldFont = accentCyan, rightStyle = accentCyan, highlightTint = accentCyan;
}
