/*
 * Builds a fixed product table once, when the class loads. Each entry carries a display title, a
 * list price, a points value and a rate, and the discounted price is derived from the price and
 * the rate. The array reference is final, but its slots are not. Product fields are all final, so
 * an entry never changes after it is constructed.
 */
package app.order;

import kotlin.jvm.internal.Intrinsics;

public final class ProductCatalog {
    /**
     * Holds no state of its own, since products is static.
     */
    public static final ProductCatalog instance = new ProductCatalog();

    /**
     * Position in this array is the only index into the table. It holds 52 entries: the first 30
     * use rate 0.9, and the rest switch between 1.0 and 0.9. With rate 1.0 the discounted price
     * equals the list price.
     */
    public static final Product[] products = new Product[]{
            new Product("活力隨行包", 6300, 100, 0.9F),
            new Product("活力基本營養套裝", 2600, 40, 0.9F),
            new Product("兒童營養片", 820, 10, 0.9F),
            new Product("活力頂級乳酸菌", 1100, 15, 0.9F),
            new Product("葡萄籽C100精華錠", 1700, 30, 0.9F),
            new Product("消化酵素II", 1400, 24, 0.9F),
            new Product("活力鈣鎂D片", 930, 14, 0.9F),
            new Product("活力奧米加魚油膠囊", 900, 8, 0.9F),
            new Product("輔酶Q10膠囊", 1850, 30, 0.9F),
            new Product("維生素E膠囊", 1980, 30, 0.9F),
            new Product("優婦寶", 900, 14, 0.9F),
            new Product("維生素C", 950, 14, 0.9F),
            new Product("健骼寧", 1700, 26, 0.9F),
            new Product("適力寶", 1600, 25, 0.9F),
            new Product("五味子朝鮮薊營養錠", 1520, 25, 0.9F),
            new Product("靈芝菌絲體錠 ", 1850, 28, 0.9F),
            new Product("我的智選黃豆奶昔", 1450, 14, 0.9F),
            new Product("營養餐巧克力口味", 1300, 15, 0.9F),
            new Product("營養餐香草口味", 1300, 15, 0.9F),
            new Product("我的智選超級纖維素", 1100, 12, 0.9F),
            new Product("我的智選超級黃豆蛋白粉", 1200, 12, 0.9F),
            new Product("活力纖維素", 1200, 16, 0.9F),
            new Product("活力電解質飲西瓜口味", 980, 8, 0.9F),
            new Product("活力營養餐香草口味(14包隨身包)", 2000, 16, 0.9F),
            new Product("活力營養餐香草口味", 1800, 18, 0.9F),
            new Product("活力營養餐巧克力口味(14包隨身包)", 2000, 16, 0.9F),
            new Product("活力營養餐巧克力口味", 1800, 18, 0.9F),
            new Product("綜合口味(暢活營養動能套裝)", 11980, 122, 0.9F),
            new Product("巧克力口味(暢活營養動能套裝)", 11980, 122, 0.9F),
            new Product("香草口味(暢活營養動能套裝)", 11980, 122, 0.9F),
            new Product("淨顏調理卸妝液", 700, 9, 1.0F),
            new Product("水潤調理美顏露", 900, 10, 1.0F),
            new Product("溫和潔面乳", 900, 12, 1.0F),
            new Product("泡沫潔面乳", 900, 12, 1.0F),
            new Product("水潤防曬乳液SPF30/PA++", 1100, 19, 1.0F),
            new Product("水潤防曬日霜SPF30/PA++", 1200, 19, 1.0F),
            new Product("極致賦活晚安凝膠", 1300, 20, 1.0F),
            new Product("極致賦活晚霜", 1300, 20, 1.0F),
            new Product("全效活膚精華", 1950, 28, 1.0F),
            new Product("緊緻亮眼精華液", 1300, 18, 1.0F),
            new Product("深層去角質面膜膏", 1100, 15, 1.0F),
            new Product("深層保濕緊緻面膜", 720, 10, 1.0F),
            new Product("美白柔潤精華", 2100, 30, 1.0F),
            new Product("美白亮澤精華", 800, 12, 1.0F),
            new Product("淨白勻亮精華", 1000, 15, 1.0F),
            new Product("美白保濕乳霜", 1500, 24, 1.0F),
            new Product("絲柔緊膚露", 800, 13, 0.9F),
            new Product("口益寧含錠", 800, 10, 0.9F),
            new Product("USANA亮白牙膏", 360, 5, 0.9F),
            new Product("極致呵護滋潤組", 8390, 112, 1.0F),
            new Product("水嫩保濕清爽組", 8390, 112, 1.0F),
            new Product("亮白璀璨組", 4500, 65, 1.0F)
    };

    /**
     * One catalog row; only title is checked for null, and price, points and rate are stored or
     * used without range checks.
     */
    public static final class Product {
        public final String title;
        public final int price;
        /**
         * Never passed in; the constructor computes it from price and rate.
         */
        public final int discountedPrice;
        public final int points;

        /**
         * Example: price 2600 at rate 0.9 gives discountedPrice 2340. The multiply is done in
         * float and the cast truncates toward zero, so a product landing just below a whole number
         * drops to the integer beneath it.
         */
        public Product(String title, int price, int points, float rate) {
            Intrinsics.checkNotNullParameter(title, "title");
            this.title = title;
            this.price = price;
            this.points = points;
            // Price scaled by the given rate, truncated to an int
            this.discountedPrice = (int) (price * rate);
        }
    }
}
