package app.ui;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;

public final class ClickDialogListener extends ClickListener
    {
        public MainMenu owner;

        public ClickDialogListener(MainMenu owner) {
            this.owner = owner;
        }

        /**
         * The owner and click position are ignored; every click opens or closes the settings
         * window.
         */
        @Override
        public final void clicked(InputEvent event, float x, float y) {
            DialogRegistry.toggle(15);
        }
    }
