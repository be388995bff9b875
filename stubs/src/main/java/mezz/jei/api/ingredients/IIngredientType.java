// Stand-in for JEI's IIngredientType.
package mezz.jei.api.ingredients;

public interface IIngredientType<T> {
}
