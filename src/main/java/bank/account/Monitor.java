package bank.account;

import java.util.Observable;
import java.util.Observer;

/**
 * Tells its observers that the object that owns it has changed.
 */
public final class Monitor extends Observable
{
    /** Add an observer; the key names what it watches. */
    public void addObserver(String key, Observer observer)
    {
        addObserver(observer);
    }

    /** Remove an observer added under the key. */
    public void removeObserver(String key, Observer observer)
    {
        deleteObserver(observer);
    }

    /** Tell every observer of a change. */
    public void fireChanged()
    {
        setChanged();
        notifyObservers();
    }
}
