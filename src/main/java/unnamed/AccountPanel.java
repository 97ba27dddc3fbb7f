package unnamed;

/**
 * The list of accounts; a click makes an account the current one.
 */
public final class AccountPanel extends FlaggedPanel
{
    /** Constructor. */
    public AccountPanel(Resources resources)
    {
        super(resources, resources.get("PROP_AL_AL"), null, AccountSelectionModel.getInstance(resources));
    }
}
