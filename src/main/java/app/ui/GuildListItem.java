/*
 * Renders one guild row: a nine-patch background, a 90×90 animated avatar, a name label spanning
 * two columns, and a second row with the leader on the left and the founding date on the right. A
 * guild icon is drawn over the top-right corner. setGuild must run before the first draw, because
 * draw reads guild.iconId.
 */
package app.ui;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Array;
import com.github.tommyettinger.textra.TextraLabel;

public final class GuildListItem extends BaseButton {
    public NinePatchCache avatarImage = NinePatchCache.getUniform("mainimg/53", 7);
    public AnimatedImage avatar;
    public SaveData guild;
    public TextraLabel nameLabel, leaderLabel, foundedLabel;

    public GuildListItem(Canvas screen) {
        super(screen);
        top().left();

        add(avatar = new AnimatedImage(this.screen)).size(90f, 90f).pad(5f);
        Table content = new Table().top().left();
        add(content).grow().padRight(10f);

        nameLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        nameLabel.setAlignment(Align.topLeft);
        content.add(nameLabel).height(40f).expandX().fill().colspan(2).row();

        leaderLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        leaderLabel.setAlignment(Align.topLeft);
        content.add(leaderLabel).height(40f).expandX().fill();

        foundedLabel = new TextraLabel("", FontManager.getCachedFont(FontManager.sairaBoldShadow, 26));
        foundedLabel.setAlignment(Align.topRight);
        content.add(foundedLabel).height(40f).expandX().fill().row();
    }

    @Override
    public final void draw(Batch batch, float parentAlpha) {
        // Tints the background only while pressed; resetColor afterwards keeps the tint from
        // leaking into later draws.
        if(this.isPressed()) screen.setColor2(SharedState.INSTANCE.pressedColor);
        screen.drawNinePatch(avatarImage.getPatch(),
                getX(), getY(), getWidth(), getHeight(), Tier.LEVEL_7);
        screen.resetColor();

        super.draw(batch, parentAlpha);

        // With no cache entry for the icon id, the row is drawn without an icon.
        IdCache idCache = IdCache.find(guild.iconId);
        if (idCache == null) return;

        CachedTextureRegion texture = CachedTextureRegion.getById(idCache.slot);
        // The icon is scaled to 65% and offset by half its scaled size, so it is centred on the
        // top-right corner; a 40-wide texture becomes 26 wide and spans from 13 left to 13 right
        // of the edge.
        screen.drawSprite(texture,
                getX() + getWidth() - (texture.getWidth() * 0.65f) / 2,
                getY() + getHeight() - (texture.getHeight() * 0.65f) / 2, texture.getWidth() * 0.65f, texture.getHeight() * 0.65f, 0, Tier.LEVEL_5);

    }

    public final void setGuild(SaveData guild) {
        this.guild = guild;
        // Shows the inventory entry count and the coins value as "(count/coins)".
        nameLabel.setText(guild.playerName + " (" + guild.inventory.size + "/" + guild.coins + ")");
        // Appends the name of every inventory entry whose type is 0, with no separator; if there
        // is none, only the prefix remains.
        StringBuilder leaderName = new StringBuilder("Bang chủ: ");
        Array.ArrayIterator iterator = guild.inventory.iterator();
        while (iterator.hasNext()) {
            SaveData2 p = (SaveData2) iterator.next();
            if (p.type == 0) {
                leaderName.append(p.name);
                leaderLabel.setText(leaderName.toString());
                foundedLabel.setText("Thành lập: " + TimeUtils2.formatDate(this.guild.lastSaved, "dd/MM/yy HH:mm"));
                // Frame interval uses integer division, so level 4 gives 250, and level 0 throws
                // ArithmeticException.
                avatar.setFrames(this.guild.state.effects, 1000 / this.guild.state.level);
            }
        }
        // Runs after the loop in every case, so the labels and avatar are set even when no entry
        // has type 0.
        leaderLabel.setText(leaderName + "");
        foundedLabel.setText("Thành lập: " + TimeUtils2.formatDate(this.guild.lastSaved, "dd/MM/yy HH:mm"));
        avatar.setFrames(this.guild.state.effects, 1000 / this.guild.state.level);
    }

    public final SaveData getGuild() {
        return this.guild;
    }
}
