/*
 * Builds the ObjectBox store builder for six locally stored entities. builder() first calls
 * getModel(), which sets the last-used entity, index and relation ids, runs one buildEntity method
 * per entity and encodes the ModelBuilder to bytes. builder() then passes those bytes to a new
 * BoxStoreBuilder and registers each entity's generated __INSTANCE object. Every entity and
 * property gets a small local id paired with a long uid, and the last-id markers must name the
 * highest pair in use. A schema change therefore touches both the build method and the
 * registration list.
 */
package cn.altavio.www.view.modle;

import io.objectbox.BoxStoreBuilder;
import io.objectbox.ModelBuilder;

public class MyObjectBox
{
    /**
     * Entry point for opening the store; it returns the builder unbuilt so the caller can
     * configure and build it.
     */
    public static BoxStoreBuilder builder()
    {
        // The model bytes must exist before any entity is registered, because the BoxStoreBuilder
        // is constructed from them.
        BoxStoreBuilder builder = new BoxStoreBuilder(getModel());
        // Registers the generated info object for each entity in the same order getModel builds
        // them. An entity built into the model but not registered here, or the reverse, leaves
        // model and registration out of step.
        builder.entity(XOjectPicture_.__INSTANCE);
        builder.entity(XObjectDataEntity_.__INSTANCE);
        builder.entity(XObjectSize_.__INSTANCE);
        builder.entity(XObjectDataEntityChidren_.__INSTANCE);
        builder.entity(XObjectStockOrderDataBean_.__INSTANCE);
        builder.entity(XObjectColor_.__INSTANCE);
        // Each call returns the same kind of fresh builder; nothing is cached between calls.
        return builder;
    }

    /**
     * Encodes the whole schema into the byte form that BoxStoreBuilder takes.
     */
    private static byte[] getModel()
    {
        // One ModelBuilder collects every entity; each buildEntity method adds to it and closes
        // its entity with entityDone.
        ModelBuilder modelBuilder = new ModelBuilder();
        // Names the highest entity id and uid; the pair matches the id(7, …) given to XObjectColor
        // below, the top entity id used here. A newly added entity needs the next id and this
        // marker raised to it.
        modelBuilder.lastEntityId(7, 6267006648371512170L);
        // No entity below declares an index or a relation.
        modelBuilder.lastIndexId(0, 0L);
        modelBuilder.lastRelationId(0, 0L);
        // Each call adds one entity; all six must run before build() so the encoded model lists
        // every registered entity.
        buildEntityXOjectPicture(modelBuilder);
        buildEntityXObjectDataEntity(modelBuilder);
        buildEntityXObjectSize(modelBuilder);
        buildEntityXObjectDataEntityChidren(modelBuilder);
        buildEntityXObjectStockOrderDataBean(modelBuilder);
        buildEntityXObjectColor(modelBuilder);

        // Produces the model bytes once every entity has been closed.
        return modelBuilder.build();
    }

    /**
     * Declares the XOjectPicture entity and its seventeen properties.
     */
    private static void buildEntityXOjectPicture(ModelBuilder modelBuilder)
    {
        // The string name here is the entity's name in the model.
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XOjectPicture");
        // id(2, uid) gives the entity's local id and uid. lastPropertyId repeats the id and uid of
        // the last property, modifyTime (17), and must rise whenever a property is added.
        entityBuilder.id(2, 3458283785195107586L).lastPropertyId(17, 5579962261783783523L);
        // Every entity in this model sets this same entity flag value.
        entityBuilder.flags(1);

        // In every entity the first property is "id", declared with type code 6 and flags(1). It
        // is the only property given flags(1).
        entityBuilder.property("id", 6).id(1, 8623647491777812987L).flags(1);
        // Across this model, properties with type codes 5, 8 and 1 always carry flags(4), and
        // code-9 properties carry no flags. A new property should follow the pattern of its type.
        entityBuilder.property("pictureGroupId", 5).id(2, 6568008842308059482L).flags(4);
        // Property ids run 1 to 17 with no gaps in this entity; each uid belongs to its property
        // and is not reused elsewhere.
        entityBuilder.property("pictureNode", 9).id(3, 5146807945506472985L);
        entityBuilder.property("pictureSize", 5).id(4, 8086170374636232487L).flags(4);
        entityBuilder.property("pictureId", 5).id(5, 1243900378274301429L).flags(4);
        entityBuilder.property("url", 9).id(6, 4607946024434370562L);
        entityBuilder.property("picturePath", 9).id(7, 7732340166702791313L);
        entityBuilder.property("pictureName", 9).id(8, 7058378668408826698L);
        entityBuilder.property("accountId", 9).id(9, 8666211038629335033L);
        entityBuilder.property("createTime", 9).id(10, 5056973050336931363L);
        entityBuilder.property("sort", 5).id(11, 368997076886701883L).flags(4);
        entityBuilder.property("modifierId", 5).id(12, 1786432505742427277L).flags(4);
        entityBuilder.property("clientCategory", 5).id(13, 6781223706307373373L).flags(4);
        entityBuilder.property("creatorId", 5).id(14, 494819891223350076L).flags(4);
        entityBuilder.property("helpCode", 9).id(15, 8857530303832870452L);
        entityBuilder.property("dataState", 5).id(16, 6457349959094408591L).flags(4);
        entityBuilder.property("modifyTime", 9).id(17, 5579962261783783523L);
        // Closes the entity so the next entity call starts a fresh one.
        entityBuilder.entityDone();
    }

    /**
     * Declares XObjectDataEntity with thirteen properties, mostly int counts plus one type-8
     * price.
     */
    private static void buildEntityXObjectDataEntity(ModelBuilder modelBuilder)
    {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XObjectDataEntity");
        // Entity id 3; lastPropertyId (13, …) repeats the pair given to betweenQuantity, the last
        // property.
        entityBuilder.id(3, 5772532193258395290L).lastPropertyId(13, 3690003796355123540L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 9092396041257198257L).flags(1);
        entityBuilder.property("colorId", 5).id(2, 5513262229130486704L).flags(4);
        entityBuilder.property("quantity", 5).id(3, 4915911308990364749L).flags(4);
        entityBuilder.property("buyType", 5).id(4, 4990538708128203862L).flags(4);
        // The only non-int value column in this entity; it uses type code 8, like the other price
        // fields in this model.
        entityBuilder.property("price", 8).id(5, 4736243027570238296L).flags(4);
        entityBuilder.property("flag", 5).id(6, 5617121525452774710L).flags(4);
        entityBuilder.property("comQuantity", 5).id(7, 1907068712282814533L).flags(4);
        entityBuilder.property("disQuantity", 5).id(8, 8310150495583481625L).flags(4);
        entityBuilder.property("flagupdatePrice", 5).id(9, 7092647743112027295L).flags(4);
        entityBuilder.property("unComQuantity", 5).id(10, 6057908782249575815L).flags(4);
        entityBuilder.property("unDisQuantity", 5).id(11, 1421009393545478416L).flags(4);
        entityBuilder.property("checkQuantity", 5).id(12, 8638204973518088579L).flags(4);
        entityBuilder.property("betweenQuantity", 5).id(13, 3690003796355123540L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares XObjectSize, the smallest entity: eight properties for a size id, group, name,
     * sort, state and two flags.
     */
    private static void buildEntityXObjectSize(ModelBuilder modelBuilder)
    {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XObjectSize");
        // Entity id 4; lastPropertyId (8, …) matches flag2, the final property.
        entityBuilder.id(4, 54787974605504563L).lastPropertyId(8, 1354615306843624348L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 1422407668412389037L).flags(1);
        entityBuilder.property("sizeId", 5).id(2, 4227913586622070036L).flags(4);
        entityBuilder.property("sizeGroupId", 5).id(3, 5400215010713260614L).flags(4);
        entityBuilder.property("sizeName", 9).id(4, 6372691392558082102L);
        entityBuilder.property("sort", 5).id(5, 2285599416520063237L).flags(4);
        entityBuilder.property("dataState", 5).id(6, 6218048018028644087L).flags(4);
        entityBuilder.property("flag", 5).id(7, 7610407436845380024L).flags(4);
        entityBuilder.property("flag2", 5).id(8, 1354615306843624348L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares XObjectDataEntityChidren with eighteen properties, one string (str) and the rest
     * int quantities and flags.
     */
    private static void buildEntityXObjectDataEntityChidren(ModelBuilder modelBuilder)
    {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XObjectDataEntityChidren");
        // Entity id 5; lastPropertyId (18, …) matches takeQuantity, the last property.
        entityBuilder.id(5, 3141414359745766105L).lastPropertyId(18, 5575790811338704535L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 8132121376597615329L).flags(1);
        entityBuilder.property("sizeId", 5).id(2, 8966492851291221944L).flags(4);
        entityBuilder.property("quantity", 5).id(3, 636947588008256295L).flags(4);
        entityBuilder.property("flag", 5).id(4, 1184434269777814143L).flags(4);
        entityBuilder.property("flag2", 5).id(5, 5858494536724362103L).flags(4);
        entityBuilder.property("str", 9).id(6, 5887896345269715904L);
        entityBuilder.property("comQuantity", 5).id(7, 2039722680821978379L).flags(4);
        entityBuilder.property("disQuantity", 5).id(8, 5606721491587648798L).flags(4);
        entityBuilder.property("unComQuantity", 5).id(9, 7917157839715568002L).flags(4);
        entityBuilder.property("unDisQuantity", 5).id(10, 5749063165088831305L).flags(4);
        // "zero" is an int column name used as written, with the same type and flags as the
        // quantity columns.
        entityBuilder.property("zero", 5).id(11, 5992450362671104483L).flags(4);
        entityBuilder.property("checkQuantity", 5).id(12, 1997854812863214891L).flags(4);
        entityBuilder.property("betweenQuantity", 5).id(13, 2302389808321696614L).flags(4);
        entityBuilder.property("cutQuantity", 5).id(14, 4918590470354834877L).flags(4);
        entityBuilder.property("lossQuantity", 5).id(15, 8852021080376269752L).flags(4);
        entityBuilder.property("quantity2", 5).id(16, 3280593538080197360L).flags(4);
        entityBuilder.property("workQuantity", 5).id(17, 5447740322899443246L).flags(4);
        entityBuilder.property("takeQuantity", 5).id(18, 5575790811338704535L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares XObjectStockOrderDataBean, the widest entity with 39 properties mixing strings, int
     * quantities and ids, type-8 prices and two type-1 columns.
     */
    private static void buildEntityXObjectStockOrderDataBean(ModelBuilder modelBuilder)
    {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XObjectStockOrderDataBean");
        // Entity id 6; lastPropertyId (39, …) matches pcostPrice, the final property. A new column
        // needs id 40 and this marker updated to it.
        entityBuilder.id(6, 4294399993658371448L).lastPropertyId(39, 511361447875114657L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 6158316470302419898L).flags(1);
        entityBuilder.property("styleNumber", 9).id(2, 2237939922560771016L);
        entityBuilder.property("price", 8).id(3, 1282136415318293856L).flags(4);
        entityBuilder.property("quantity", 5).id(4, 2470104469835843618L).flags(4);
        entityBuilder.property("comQuantity", 5).id(5, 1013213499787895601L).flags(4);
        entityBuilder.property("disQuantity", 5).id(6, 6097640447739398041L).flags(4);
        entityBuilder.property("amount", 8).id(7, 6813396401758704851L).flags(4);
        entityBuilder.property("buyType", 5).id(8, 8170515803685188996L).flags(4);
        entityBuilder.property("commodityId", 5).id(9, 1601783715161778292L).flags(4);
        entityBuilder.property("partitionId", 5).id(10, 2827676844557418241L).flags(4);
        entityBuilder.property("kePeiKukunQuantity", 5).id(11, 6850593105498270348L).flags(4);
        // istuihuo and tag are the two type-1 properties here; both still carry flags(4), as the
        // numeric columns do.
        entityBuilder.property("istuihuo", 1).id(12, 6114110986481306951L).flags(4);
        entityBuilder.property("typlefalg", 5).id(13, 6469354558234770642L).flags(4);
        entityBuilder.property("tagPrice", 8).id(14, 3352845017985775921L).flags(4);
        entityBuilder.property("costPrice", 8).id(15, 8641742803886607880L).flags(4);
        entityBuilder.property("buyoutPrice", 8).id(16, 8014794379969349753L).flags(4);
        entityBuilder.property("proxyPrice", 8).id(17, 5122187106103164354L).flags(4);
        entityBuilder.property("retailPrice", 8).id(18, 2691963403515380558L).flags(4);
        entityBuilder.property("extendPrice", 8).id(19, 7639057666669453128L).flags(4);
        entityBuilder.property("wholesalePrice", 8).id(20, 6053674245388375254L).flags(4);
        entityBuilder.property("exchangePrice", 8).id(21, 6865120434125083994L).flags(4);
        entityBuilder.property("supplyPrice", 8).id(22, 8972900641354120949L).flags(4);
        entityBuilder.property("orderPrice", 8).id(23, 3861866183570536923L).flags(4);
        entityBuilder.property("salerecedePrice", 8).id(24, 5441049268731127300L).flags(4);
        // Property ids stay in strict order 1 to 39 even where numeric and string columns
        // alternate.
        entityBuilder.property("tag", 1).id(25, 5039665932973456247L).flags(4);
        entityBuilder.property("buyrecedePrice", 8).id(26, 7983617832178645117L).flags(4);
        entityBuilder.property("flag", 5).id(27, 8937496032824558430L).flags(4);
        entityBuilder.property("categoryName", 9).id(28, 6885987179022363679L);
        entityBuilder.property("unComQuantity", 5).id(29, 5812860078334685316L).flags(4);
        entityBuilder.property("unDisQuantity", 5).id(30, 7667738278744470572L).flags(4);
        entityBuilder.property("checkQuantity", 5).id(31, 7625879653622422459L).flags(4);
        entityBuilder.property("betweenQuantity", 5).id(32, 5545099376892672934L).flags(4);
        entityBuilder.property("unbetweenQuantity", 5).id(33, 2148388245324857454L).flags(4);
        entityBuilder.property("brandId", 5).id(34, 5172943122655400000L).flags(4);
        entityBuilder.property("categoryId", 5).id(35, 2593868754693915441L).flags(4);
        entityBuilder.property("years", 5).id(36, 3808647718199280921L).flags(4);
        entityBuilder.property("season", 5).id(37, 4085102346229409180L).flags(4);
        entityBuilder.property("supplierId", 5).id(38, 8650894058929294140L).flags(4);
        // This last property's id and uid must stay identical to the lastPropertyId pair above.
        entityBuilder.property("pcostPrice", 8).id(39, 511361447875114657L).flags(4);
        entityBuilder.entityDone();
    }

    /**
     * Declares XObjectColor with sixteen properties. Its entity id 7 is the pair named by
     * lastEntityId in getModel.
     */
    private static void buildEntityXObjectColor(ModelBuilder modelBuilder)
    {
        ModelBuilder.EntityBuilder entityBuilder = modelBuilder.entity("XObjectColor");
        // The entity id and uid here must stay equal to the lastEntityId call while this remains
        // the highest entity.
        entityBuilder.id(7, 6267006648371512170L).lastPropertyId(16, 992917259838209689L);
        entityBuilder.flags(1);

        entityBuilder.property("id", 6).id(1, 6833624892740935113L).flags(1);
        entityBuilder.property("colorId", 5).id(2, 7315893430866692239L).flags(4);
        entityBuilder.property("colorGroupId", 5).id(3, 5451455573558540346L).flags(4);
        entityBuilder.property("colorName", 9).id(4, 1350722367088807977L);
        entityBuilder.property("flag", 5).id(5, 634286274850662428L).flags(4);
        entityBuilder.property("flag2", 5).id(6, 7483407860353677530L).flags(4);
        // enable is this entity's only type-1 property and, like the numeric columns, carries
        // flags(4).
        entityBuilder.property("enable", 1).id(7, 121376784800334676L).flags(4);
        entityBuilder.property("accountId", 9).id(8, 2952028281518525558L);
        entityBuilder.property("createTime", 9).id(9, 648437453879498887L);
        entityBuilder.property("sort", 5).id(10, 4679652526242923853L).flags(4);
        entityBuilder.property("modifierId", 5).id(11, 1634189732777672155L).flags(4);
        entityBuilder.property("clientCategory", 5).id(12, 6757217934723486021L).flags(4);
        entityBuilder.property("creatorId", 5).id(13, 6232486110940524437L).flags(4);
        entityBuilder.property("helpCode", 9).id(14, 4637767279895739296L);
        entityBuilder.property("dataState", 5).id(15, 4789139741037154378L).flags(4);
        // Last property; its id and uid (16, …) are the lastPropertyId pair set at the top of this
        // method.
        entityBuilder.property("modifyTime", 9).id(16, 992917259838209689L);
        entityBuilder.entityDone();
    }


}
