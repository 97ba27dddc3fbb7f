package unnamed;

/**
 * Says in a message dialog how many automatic transactions were added.
 */
public final class AutoTransactionNotice implements Runnable
{
    /** Constructor. */
    public AutoTransactionNotice(TransactionPanel panel, int count)
    {
        this.panel = panel;
        this.count = count;
    }

    @Override
    public void run()
    {
        MessageDialog.show(panel.context, Resources.getString("bank.16", "auto.notice.title"),
                panel.context.getMessage("bank.16", "auto.notice", new String[] {Integer.toString(count)}));
    }

    private final TransactionPanel panel;

    private final int count;
}
