/*
 * Reads semicolon-separated data lines into categories, accounts with their statements and
 * transactions, and automatic transactions. It then registers these, the menus, the frame and the
 * card panel in a Resources under fixed keys, and shows the frame. A statement line belongs to the
 * latest account and a transaction line to the latest statement. The registration order matters:
 * AppMenu reads the AccountMenu and AppFrame reads the AppMenu from the resources, so each must be
 * put first.
 */
package unnamed;

import bank.account.Account;
import bank.account.Statement;
import bank.account.Transaction;
import bank.category.CategoryList;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

/**
 * The start: reads the data file, builds the program and shows its window.
 */
public final class Main
{
    /** @param args the data file, or none. */
    public static void main(String[] args) throws IOException
    {
        start(args);
    }

    /** Read the data, build and show the program; return its resources. */
    public static Resources start(String[] args) throws IOException
    {
        // With no argument, the bundled /accounts.txt resource is read as UTF-8.
        final List<String> lines = args.length > 0 ? Files.readAllLines(Paths.get(args[0]))
                : new BufferedReader(new InputStreamReader(Main.class.getResourceAsStream("/accounts.txt"), StandardCharsets.UTF_8)).lines().collect(Collectors.toList());
        final Resources resources = new Resources();
        final List<Account> accounts = new ArrayList<>();
        final CategoryList categories = new CategoryList();
        final AutoTransactionManager manager = new AutoTransactionManager();
        Statement statement = null;

        for (int i = 0; i < lines.size(); i++)
        {
            // A limit of -1 keeps trailing empty fields, so "category;" yields two fields and
            // fields[1] is empty instead of out of range.
            final String[] fields = lines.get(i).split(";", -1);

            try
            {
                // Only the keyword is trimmed; blank lines give "" and are skipped.
                switch (fields[0].trim())
                {
                case "":
                    break;
                case "category":
                    categories.getCategories().add(fields[1]);
                    break;
                case "account":
                    accounts.add(new Account(fields[1]));
                    break;
                case "statement":
                    statement = new Statement(fields[1]);
                    // A statement line before any account calls get(-1), which throws, and the
                    // catch below wraps that.
                    accounts.get(accounts.size() - 1).getPeriodList().add(statement);
                    break;
                case "transaction":
                    // A transaction line before any statement meets a null statement and fails,
                    // which is wrapped below.
                    statement.addTransaction(transaction(fields));
                    break;
                case "auto":
                    manager.add(transaction(fields));
                    break;
                default:
                    // The # test uses the untrimmed field, so " #note" is rejected while "#note"
                    // is skipped.
                    if (!fields[0].startsWith("#"))
                    {
                        throw new IllegalArgumentException(fields[0]);
                    }
                }
            }
            catch (RuntimeException e)
            {
                throw Errors.wrap("data line " + (i + 1) + ": " + lines.get(i), e);
            }
        }
        resources.put("PROP_21_CTGL_DMC_NM", categories);
        resources.put("PROP_AM_AM", manager);
        // The same manager is registered under a second key.
        resources.put("PROP_ATMTCHNGXTRFCD", manager);
        resources.put("PROP_CHRTFCD", new ChartFacade());
        resources.put("PROP_AL_AL", accounts);
        resources.put("PROP_MSCA_AMS", new AccountMenu(resources));
        resources.put("PROP_MSCA_CMS", new CategoryMenu());
        resources.put("PROP_MS_AMS", new AppMenu(resources));
        final AppFrame frame = new AppFrame(resources);
        resources.put("PROP_FRM_AF", frame);
        final StatementCardPanel cards = new StatementCardPanel(resources);
        resources.put("PROP_SCP_SCP", cards);
        frame.getContentPane().add(cards);
        frame.setSize(1024, 700);
        // A null component centres the frame on the screen.
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        return resources;
    }

    /** @return the transaction of the fields. */
    private static Transaction transaction(String[] fields)
    {
        final Transaction transaction = new Transaction();
        transaction.setDate(fields[1]);
        transaction.setDescription(fields[2]);
        // An empty category field becomes null, meaning no category.
        transaction.setCategory(fields[3].isEmpty() ? null : fields[3]);
        // An amount that BigDecimal cannot parse throws NumberFormatException, and a line with
        // fewer than five fields fails on the index; the caller wraps both.
        transaction.setAmount(new BigDecimal(fields[4]));
        return transaction;
    }
}
