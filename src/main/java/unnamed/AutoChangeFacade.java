package unnamed;

/**
 * What applies automatic changes; the AutoTransactionManager stands under this name too.
 */
public interface AutoChangeFacade
{
}
