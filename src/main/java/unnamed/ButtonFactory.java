package unnamed;

import java.awt.Insets;

import javax.swing.JButton;

/**
 * Makes the buttons of the dialogs.
 */
public final class ButtonFactory
{
    /** @return a button with this left and right margin. */
    public JButton createButton(int margin)
    {
        final JButton button = new JButton();
        button.setMargin(new Insets(2, margin, 2, margin));
        return button;
    }
}
