/*
 * Plain mutable holder filled field by field by DashboardHelper's loaders. Fields a query does not
 * select stay null, so topic rows carry no question and question rows carry no description or
 * image name.
 */
package models;

/**
 * One row of the quiz database: a topic of the dashboard grid (topic, description, imageName) or
 * one of its questions (question, the four options and the answer, which equals one option).
 */
public class DashboardItem
{
    public String topic;
    public String description;
    public String imageName;
    public String question;
    public String optionA;
    public String optionB;
    public String optionC;
    public String optionD;
    public String answer;
}
