package unnamed;

/**
 * Feature permissions from the settings.
 */
public final class FeatureCheck
{
    /** @return false when the setting feature + option is "false". */
    public static boolean isAllowed(Resources resources, String feature, String option)
    {
        return !"false".equals(resources.getSetting(feature + option));
    }
}
