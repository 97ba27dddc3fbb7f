package unnamed;

import java.awt.BorderLayout;
import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.CompoundBorder;
import javax.swing.border.EmptyBorder;

/**
 * The Dialog displays a message to the user and has a close button.
 */
public final class MessageDialog extends ResourceDialog
{
    /**
     * Show the message dialog using properties
     * from the specified resources.
     *
     * @param resources resources.
     * @param key       dialog title.
     * @param message   message text.
     */
    public static void show(Resources resources,
                            String key,
                            String message)
    {
        // The close button uses the resources' button text at index 4.
        showWithButtonText(resources, key, message, resources.getButtonText(4));
    }

    /**
     * Show the message dialog using properties
     * from the specified resources.
     * 
     * @param resources  resources.
     * @param key        dialog title.
     * @param message    message text.
     * @param buttonText text for close button.
     */
    public static void showWithButtonText(Resources resources,
                                          String key,
                                          String message,
                                          String buttonText)
    {
        // No extra button is passed, so only the close button appears.
        final MessageDialog dialog = new MessageDialog(resources, key, message, buttonText, null);
        dialog.show();
    }

    /**
     * Private constructor.
     *
     * @param resources   resources.
     * @param key         dialog title.
     * @param message     message.
     * @param buttonText  button text.
     * @param extraButton extra button.
     */
    private MessageDialog(Resources resources,
                          String key,
                          String message,
                          String buttonText,
                          JButton extraButton)
    {
        // The owner is the frame stored under PROP_FRM_AF. An entry of another type makes this
        // cast throw.
        super(resources, (AppFrame) resources.get("PROP_FRM_AF"), key);
        this.message = message;
        this.buttonText = buttonText;
        this.extraButton = extraButton;
        // The dialog cannot be cancelled. It closes only through the close listener on the finish
        // button.
        cancelable = false;
        setResizable(false);

        final JLabel textLabel = new JLabel();
        textLabel.setText(TextFormat.prefix() + message);
        // The bottom inset of 10 separates the text from the button row.
        textLabel.setBorder(new EmptyBorder(3, 3, 10, 3));

        final JPanel p = new JPanel(new BorderLayout());
        p.add("Center", textLabel);
        p.setBackground(Color.white);
        p.setBorder(new CompoundBorder(BorderFactory.createEtchedBorder(), new EmptyBorder(10, 10, 20, 10)));

        setContentPane(p);

        // An extra button is added before the close button, so it comes first in the button panel.
        if (extraButton != null)
        {
            buttonPanel.add(extraButton);
        }

        final JButton finishButton = buttonFactory.createButton(10);
        finishButton.setText(buttonText);
        // The shared close listener closes the dialog; the button needs no handler of its own.
        finishButton.addActionListener(closeListener);
        buttonPanel.add(finishButton);
    }

    /**
     * Return title key.
     *
     * @return always null.
     */
    @Override
    public final String getTitleKey()
    {
        // Always null. The title key reaches the dialog through the constructor argument instead.
        return null;
    }

    /**
     * Extra button.
     */
    private JButton extraButton;

    /**
     * Message text.
     */
    private String message;

    /**
     * Text for button.
     */
    private String buttonText;

    /**
     * place holder.
     */
    private static final JButton placeholderButton = null;

}
