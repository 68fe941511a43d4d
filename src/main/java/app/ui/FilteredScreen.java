/*
 * Hosts a guild creation panel inside a growing group and relays attach, zoom and scroll calls to
 * each visible child of that group that is a LabelRenderer.
 */
package app.ui;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.utils.Array;

public final class FilteredScreen extends LabelRenderer
{


	public Group content;

	public GuildCreatePanel panel;

public FilteredScreen(Canvas controller)
{
super(controller);
// The group takes this container's cell and grows to fill the available space; only its children
// receive the three forwarded calls below.
this.add(content = new Group()).grow();
(panel = new GuildCreatePanel(this.screen)).setFillParent(true);
// Because of setFillParent, the panel sizes itself to content once added here.
content.addActor(panel);
}
//-----------------------------------------------------------------------



// Forwards to every visible child that is itself a BaseActor2.
@Override
public final void onAttach()
{
Array.ArrayIterator<Actor> i = this.content.getChildren().iterator();
Actor child;
while (i.hasNext())
{
child = i.next();
if (child instanceof LabelRenderer && child.isVisible()) ((LabelRenderer)child).onAttach();
}
}
//-----------------------------------------------------------------------



@Override
public final void onZoom(float scale)
{
Array.ArrayIterator<Actor> i = this.content.getChildren().iterator();
Actor child;
while (i.hasNext())
{
child = i.next();
// Hidden children are skipped, so they miss zoom changes made while hidden.
if (child instanceof LabelRenderer && child.isVisible()) ((LabelRenderer)child).onZoom(scale);
}
}
//-----------------------------------------------------------------------



@Override
public final void onScroll(float y)
{
Array.ArrayIterator<Actor> i = this.content.getChildren().iterator();
Actor child;
while (i.hasNext())
{
child = i.next();
if (child instanceof LabelRenderer && child.isVisible()) ((LabelRenderer)child).onScroll(y);
}
}
//-----------------------------------------------------------------------






}
