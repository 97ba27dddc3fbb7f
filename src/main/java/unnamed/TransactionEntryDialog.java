/*
 * Lays out date, description, category and amount as label and field pairs, plus a Repeat box when
 * adding, over OK and Cancel buttons. OK closes only when the amount parses as a number. The
 * caller then reads the fields back through saveTo. A static flag lets Repeat carry over from an
 * add closed with OK to the next dialog.
 */
package unnamed;

import bank.account.Account;
import bank.account.Transaction;

import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.math.BigDecimal;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

/**
 * Enters a new transaction or edits one.
 */
public final class TransactionEntryDialog extends ResourceDialog implements ActionListener
{
    /** Constructor; Repeat shows when adding. */
    public TransactionEntryDialog(Resources resources, Frame owner, String title, List<String> categories, Account account, boolean edit)
    {
        super(resources, owner, title);
        // The empty first item means no category: loadFrom shows a null category as it, and saveTo
        // turns it back into null.
        category.addItem("");

        for (String name : categories)
        {
            category.addItem(name);
        }
        final JPanel fields = new JPanel(new GridLayout(0, 2, 5, 5));
        fields.setBorder(new EmptyBorder(10, 10, 0, 10));
        final String[] labels = {"col.date", "col.description", "col.category", "col.amount"};
        final JComponent[] inputs = {date, description, category, amount};

        for (int i = 0; i < labels.length; i++)
        {
            fields.add(new JLabel(Resources.getText(labels[i])));
            fields.add(inputs[i]);
        }

        // Only an add dialog shows Repeat, ticked if the last dialog closed with OK and Repeat
        // ticked. The flag is then cleared for every dialog, so the carry-over lasts one dialog
        // unless OK with Repeat sets it again.
        if (!edit)
        {
            repeat.setSelected(repeating);
            fields.add(repeat);
        }
        repeating = false;
        getContentPane().add(fields, "Center");

        // OK comes first and Cancel second in the button row, matching button texts 0 and 1.
        // Cancel's "cancel" command makes closeListener close the dialog as cancelled.
        final JButton ok = buttonFactory.createButton(10);
        ok.setText(resources.getButtonText(0));
        ok.addActionListener(this);
        buttonPanel.add(ok);
        final JButton cancel = buttonFactory.createButton(10);
        cancel.setText(resources.getButtonText(1));
        cancel.setActionCommand("cancel");
        cancel.addActionListener(closeListener);
        buttonPanel.add(cancel);
    }

    /** OK: closes when the amount is a number, else says so and stays open. */
    @Override
    public void actionPerformed(ActionEvent e)
    {
        try
        {
            // The parsed value is only a check and is dropped; saveTo parses the same trimmed text
            // again.
            new BigDecimal(amount.getText().trim());
        }
        catch (NumberFormatException invalid)
        {
            MessageDialog.show(resources, getTitle(), Resources.getText("entry.amount.invalid"));
            return;
        }
        // Set before close, so the next dialog's constructor sees it.
        repeating = repeat.isSelected();
        close(false);
    }

    /** Fill the fields from the transaction. */
    public void loadFrom(Transaction transaction)
    {
        date.setText(transaction.getDate());
        description.setText(transaction.getDescription());
        category.setSelectedItem(transaction.getCategory() == null ? "" : transaction.getCategory());
        amount.setText(transaction.getAmount().toPlainString());
    }

    /** Write the fields into the transaction. */
    public void saveTo(Transaction transaction)
    {
        final String name = (String) category.getSelectedItem();
        transaction.setDate(date.getText());
        transaction.setDescription(description.getText());
        transaction.setCategory(name.isEmpty() ? null : name);
        transaction.setAmount(new BigDecimal(amount.getText().trim()));
    }

    /** @return whether Repeat is checked. */
    public boolean isRepeat()
    {
        return repeat.isSelected();
    }

    /** Whether the last dialog closed with OK and Repeat checked. */
    private static boolean repeating;

    /**
     * Package-visible, so the test fills these fields directly.
     */
    final JTextField date = new JTextField(10);

    final JTextField description = new JTextField(20);

    final JComboBox<String> category = new JComboBox<>();

    final JTextField amount = new JTextField(10);

    final JCheckBox repeat = new JCheckBox(Resources.getText("entry.repeat"));
}
