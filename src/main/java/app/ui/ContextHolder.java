package app.ui;

/**
 * One guild skill in a guild's list (SaveData.achievements): the skill's template, whose label
 * names it, whose index picks its icon and whose value is the skill's level.
 */
public final class ContextHolder {
    public TemplateText template;

    public ContextHolder(TemplateText template) {
        this.template = template;
    }
}
