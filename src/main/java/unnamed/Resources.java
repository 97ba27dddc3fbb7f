package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;
import java.util.ResourceBundle;

/**
 * The named objects, settings and texts that the parts of the program share.
 */
public final class Resources
{
    /** Constructor: loads settings.properties from the class path. */
    public Resources() throws IOException
    {
        try (InputStream in = Resources.class.getResourceAsStream("/settings.properties"))
        {
            settings.load(in);
        }
    }

    /** @return the object of that key, or null. */
    public Object get(String key)
    {
        return objects.get(key);
    }

    /** Store an object under a key. */
    public void put(String key, Object value)
    {
        objects.put(key, value);
    }

    /** @return the object of that key, else throws an error with the tag. */
    public Object getChecked(String tag, Object key)
    {
        final Object value = objects.get(key);

        if (value == null)
        {
            throw Errors.wrap(tag, new IllegalStateException("no " + key));
        }
        return value;
    }

    /** @return the setting: a system property, else settings.properties. */
    public String getSetting(String name)
    {
        return System.getProperty(name, settings.getProperty(name));
    }

    /** @return the setting as a number. */
    public double getNumber(String name)
    {
        return Double.parseDouble(getSetting(name));
    }

    /** @return the text of that key in the bundle text. */
    public static String getText(String key)
    {
        return getString("text", key);
    }

    /** @return the text of that key in the bundle. */
    public static String getString(String bundle, String key)
    {
        return ResourceBundle.getBundle(bundle).getString(key);
    }

    /** @return the text of that key in the bundle, filled in. */
    public String getMessage(String bundle, String key, String[] args)
    {
        return MessageFormat.format(getString(bundle, key), (Object[]) args);
    }

    /** @return the text of button i. */
    public String getButtonText(int i)
    {
        return getText("button." + i);
    }

    private final Map<Object, Object> objects = new HashMap<>();

    private final Properties settings = new Properties();
}
