package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.utils.Array;

public final class ClickHandler3 extends ClickListener
{


	public ItemSlotButton target;

public ClickHandler3(ItemSlotButton target)
{
this.target = target;
}
//-----------------------------------------------------------------------



@Override
public final void clicked(InputEvent event, float x, float y)
{
// A new list is built on every click. The shared addFriend and viewInfo buttons are retargeted to
// this slot's player id (starCount) first, and sendMail is added without a target.
final Array<PressableButton2> buttons = new Array<PressableButton2>();
buttons.add(GuildMenuWindow2.addFriend.setTarget(this.target.region.starCount));
buttons.add(GuildMenuWindow2.sendMail);
buttons.add(GuildMenuWindow2.viewInfo.setTarget(this.target.region.starCount));
PressableButton2[] buttons1 = new PressableButton2[buttons.size];
for (int i = 0; i < buttons1.length; ++i)
{
buttons1[i] = buttons.get(i);
}
// x and y come from the click, local to the listener's actor.
GuildMenuWindow2.getInstance().showActorMenu(this.target, x, y, buttons);
}
//-----------------------------------------------------------------------






}
