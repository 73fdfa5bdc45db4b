/*
 * Appends the simple name, the alias, the simple name again and simpleName to sb, then returns all
 * of sb's text.
 */
package app.net.call;

public final class ClassNameFormatter {
    public static String appendSimpleNames(Class c, StringBuilder sb, String alias, String simpleName) {
        sb.append(c.getSimpleName());
        sb.append(alias);
        sb.append(c.getSimpleName());
        sb.append(simpleName);
        return sb.toString();
    }
}
