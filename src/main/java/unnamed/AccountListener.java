package unnamed;

import bank.account.Account;

/**
 * Follows the current account through an AccountProvider.
 */
public interface AccountListener
{
    /** Create the account observers. */
    void createObservers();

    /** Observe the account. */
    void addAccountListeners(Account account);

    /** Stop observing the account. */
    void removeAccountListeners(Account account);

    /** The current account has changed. */
    void accountChanged(Account account);
}
