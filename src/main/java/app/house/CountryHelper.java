/*
 * Keeps a country table in the local database and also provides a fixed, in-memory list of 247
 * regions. Reads and deletes go straight through ManagerHolder.getCountryManager() on the calling
 * thread. Bulk insertion is wrapped in a DispatchRunnable and handed to the shared thread pool, so
 * it can finish after insertAllCountry has returned. getAllRegions never touches the database; a
 * caller who wants that built-in list stored must pass it to insertAllCountry. Most members are
 * static, but queryContent and queryStartWith are instance methods and need a CountryHelper
 * object.
 */
package app.house;

import android.text.TextUtils;

import com.evvera.iot.bean.result.CountryBean;

import java.util.ArrayList;
import java.util.List;

import app.alarm.callback.DispatchRunnable;
import app.database3.ManagerHolder;
import app.log.AppLog;
import app.mvp.DisposableHolder;
import app.mvp.FinishListener;
import app.util.CheckUtils;
import app.util.ThreadPoolManager;

/**
 * Declares no fields, so the static methods share no state with each other apart from the database
 * behind the country manager. An instance is only needed for the two instance query methods at the
 * bottom.
 */
public final class CountryHelper extends DisposableHolder {

    /**
     * Clears the stored country table by reading every row first and then deleting each bean with
     * its own deleteObject call, in the order queryAll returned them. All work happens on the
     * calling thread, so a large table blocks that thread for the whole loop. The rows to delete
     * are fixed by the one read at the start; the loop never reads the table again.
     */
    public static void deleteAllCountry() {
        List<CountryBean> countryList = queryAll();
        // Walks the list by index. For example, with three stored countries i takes 0, 1 and 2,
        // and three separate delete calls are made. With an empty table the condition fails at
        // once and nothing is deleted.
        for (int i = 0; i < countryList.size(); i++) {
            CountryBean country = countryList.get(i);
            // Each object passed to deleteObject is the same instance that queryAll returned, so
            // the manager deletes exactly the rows it handed out.
            ManagerHolder.getCountryManager().deleteObject(country);
        }
    }

    /**
     * Builds the region list anew on every call and does not cache it, so each caller gets its own
     * ArrayList it can sort, filter or change without affecting other callers. Each entry holds
     * six strings: a name in Chinese script, an English short name, a formal English name that is
     * empty for many territories, and then values shaped like ISO 3166-1 alpha-2, alpha-3 and
     * numeric codes. Entries run roughly in English alphabetical order, and callers see that order
     * as the list order.
     */
    public static List<CountryBean> getAllRegions() {
        // Starts empty and receives 247 add calls. No initial capacity is given, so the backing
        // array grows as entries are added.
        List<CountryBean> list = new ArrayList<>();
        // A worked example of one entry: Afghanistan gets alpha-2 "AF", alpha-3 "AFG" and numeric
        // "004". The numeric code is kept as a string so that leading zeros survive. Stored as an
        // int, "004" would come back as 4 and would no longer be a three-digit code.
        list.add(new CountryBean("阿富汗", "Afghanistan", "the Islamic Republic of Afghanistan", "AF", "AFG", "004"));
        list.add(new CountryBean("奥兰群岛", "Aland Islands", "", "AX", "ALA", "248"));
        list.add(new CountryBean("阿尔巴尼亚", "Albania", "the Republic of Albania", "AL", "ALB", "008"));
        list.add(new CountryBean("阿尔及利亚", "Algeria", "the People's Democratic Republic of Algeria", "DZ", "DZA", "012"));
        list.add(new CountryBean("美属萨摩亚", "American Samoa", "", "AS", "ASM", "016"));
        list.add(new CountryBean("安道尔", "Andorra", "the Principality of Andorra", "AD", "AND", "020"));
        list.add(new CountryBean("安哥拉", "Angola", "the Republic of Angola", "AO", "AGO", "024"));
        list.add(new CountryBean("安圭拉", "Anguilla", "", "AI", "AIA", "660"));
        list.add(new CountryBean("南极洲", "Antarctica", "", "AQ", "ATA", "010"));
        list.add(new CountryBean("安提瓜和巴布达", "Antigua and Barbuda", "", "AG", "ATG", "028"));
        list.add(new CountryBean("阿根廷", "Argentina", "the Argentine Republic", "AR", "ARG", "032"));
        list.add(new CountryBean("亚美尼亚", "Armenia", "the Republic of Armenia", "AM", "ARM", "051"));
        list.add(new CountryBean("阿鲁巴", "Aruba", "", "AW", "ABW", "533"));
        list.add(new CountryBean("澳大利亚", "Australia", "", "AU", "AUS", "036"));
        list.add(new CountryBean("奥地利", "Austria", "the Republic of Austria", "AT", "AUT", "040"));
        list.add(new CountryBean("阿塞拜疆", "Azerbaijan", "the Republic of Azerbaijan", "AZ", "AZE", "031"));
        list.add(new CountryBean("巴哈马", "Bahamas", "the Commonwealth of The Bahamas", "BS", "BHS", "044"));
        list.add(new CountryBean("巴林", "Bahrain", "the Kingdom of Bahrain", "BH", "BHR", "048"));
        list.add(new CountryBean("孟加拉国", "Bangladesh", "the People's Republic of Bangladesh", "BD", "BGD", "050"));
        list.add(new CountryBean("巴巴多斯", "Barbados", "", "BB", "BRB", "052"));
        list.add(new CountryBean("白俄罗斯", "Belarus", "the Republic of Belarus", "BY", "BLR", "112"));
        list.add(new CountryBean("比利时", "Belgium", "the Kingdom of Belgium", "BE", "BEL", "056"));
        list.add(new CountryBean("伯利兹", "Belize", "", "BZ", "BLZ", "084"));
        list.add(new CountryBean("贝宁", "Benin", "the Republic of Benin", "BJ", "BEN", "204"));
        list.add(new CountryBean("百慕大", "Bermuda", "", "BM", "BMU", "060"));
        list.add(new CountryBean("不丹", "Bhutan", "the Kingdom of Bhutan", "BT", "BTN", "064"));
        list.add(new CountryBean("玻利维亚", "Bolivia", "the Republic of Bolivia", "BO", "BOL", "068"));
        list.add(new CountryBean("波黑", "Bosnia and Herzegovina", "", "BA", "BIH", "070"));
        list.add(new CountryBean("博茨瓦纳", "Botswana", "the Republic of Botswana", "BW", "BWA", "072"));
        list.add(new CountryBean("布维岛", "Bouvet Island", "", "BV", "BVT", "074"));
        list.add(new CountryBean("巴西", "Brazil", "the Federative Republic of Brazil", "BR", "BRA", "076"));
        list.add(new CountryBean("英属印度洋领地", "British Indian Ocean Territory", "", "IO", "IOT", "086"));
        list.add(new CountryBean("文莱", "Brunei", "", "BN", "BRN", "096"));
        list.add(new CountryBean("保加利亚", "Bulgaria", "the Republic of Bulgaria", "BG", "BGR", "100"));
        list.add(new CountryBean("布基纳法索", "Burkina Faso", "Burkina Faso", "BF", "BFA", "854"));
        list.add(new CountryBean("布隆迪", "Burundi", "the Republic of Burundi", "BI", "BDI", "108"));
        list.add(new CountryBean("柬埔寨", "Cambodia", "the Kingdom of Cambodia", "KH", "KHM", "116"));
        list.add(new CountryBean("喀麦隆", "Cameroon", "the Republic of Cameroon", "CM", "CMR", "120"));
        list.add(new CountryBean("加拿大", "Canada", "", "CA", "CAN", "124"));
        list.add(new CountryBean("佛得角", "Cape Verde", "the Republic of Cape Verde", "CV", "CPV", "132"));
        // This entry has empty strings for all three codes. So do Curacao, Saint Barthelemy, Saint
        // Martin and South Sudan further down. Code fields in this list can therefore be empty,
        // and any lookup by code has to allow for that.
        list.add(new CountryBean("荷属西印度群岛", "Caribbean Netherlands", "", "", "", ""));
        list.add(new CountryBean("开曼群岛", "Cayman Islands", "", "KY", "CYM", "136"));
        list.add(new CountryBean("中非", "Central African Republic", "the Central African Republic", "CF", "CAF", "140"));
        list.add(new CountryBean("乍得", "Chad", "the Republic of Chad", "TD", "TCD", "148"));
        list.add(new CountryBean("智利", "Chile", "the Republic of Chile", "CL", "CHL", "152"));
        list.add(new CountryBean("中国", "China", "the People's Republic of China", "CN", "CHN", "156"));
        list.add(new CountryBean("圣诞岛", "Christmas Island", "", "CX", "CXR", "162"));
        list.add(new CountryBean("科科斯（基林）群岛", "Cocos (Keeling) Islands", "", "CC", "CCK", "166"));
        list.add(new CountryBean("哥伦比亚", "Colombia", "the Republic of Colombia", "CO", "COL", "170"));
        list.add(new CountryBean("科摩罗", "Comoros", "the Union of the Comoros", "KM", "COM", "174"));
        list.add(new CountryBean("刚果（布）", "Congo - Brazzaville", "the Republic of the Congo", "CG", "COG", "178"));
        list.add(new CountryBean("刚果（金）", "Congo - Kinshasa", "the Democratic Republic of the Congo", "CD", "COD", "180"));
        list.add(new CountryBean("库克群岛", "Cook Islands", "", "CK", "COK", "184"));
        list.add(new CountryBean("哥斯达黎加", "Costa Rica", "the Republic of Costa Rica", "CR", "CRI", "188"));
        // Names may contain non-ASCII letters, as in "Côte d'Ivoire" here. Exact English-name
        // comparisons, such as the one in queryCountryBean, then depend on the exact characters
        // used.
        list.add(new CountryBean("科特迪瓦", "Côte d'Ivoire", "the Republic of Côte d'Ivoire", "CI", "CIV", "384"));
        list.add(new CountryBean("克罗地亚", "Croatia", "the Republic of Croatia", "HR", "HRV", "191"));
        list.add(new CountryBean("古巴", "Cuba", "the Republic of Cuba", "CU", "CUB", "192"));
        list.add(new CountryBean("库拉索", "Curacao", "", "", "", ""));
        list.add(new CountryBean("塞浦路斯", "Cyprus", "the Republic of Cyprus", "CY", "CYP", "196"));
        list.add(new CountryBean("捷克", "Czechia", "the Czech Republic", "CZ", "CZE", "203"));
        list.add(new CountryBean("丹麦", "Denmark", "the Kingdom of Denmark", "DK", "DNK", "208"));
        list.add(new CountryBean("吉布提", "Djibouti", "the Republic of Djibouti", "DJ", "DJI", "262"));
        list.add(new CountryBean("多米尼克", "Dominica", "the Commonwealth of Dominica", "DM", "DMA", "212"));
        list.add(new CountryBean("多米尼加", "Dominican Republic", "the Dominican Republic", "DO", "DOM", "214"));
        list.add(new CountryBean("厄瓜多尔", "Ecuador", "the Republic of Ecuador", "EC", "ECU", "218"));
        list.add(new CountryBean("埃及", "Egypt", "the Arab Republic of Egypt", "EG", "EGY", "818"));
        list.add(new CountryBean("萨尔瓦多", "El Salvador", "the Republic of El Salvador", "SV", "SLV", "222"));
        list.add(new CountryBean("赤道几内亚", "Equatorial Guinea", "the Republic of Equatorial Guinea", "GQ", "GNQ", "226"));
        list.add(new CountryBean("厄立特里亚", "Eritrea", "", "ER", "ERI", "232"));
        list.add(new CountryBean("爱沙尼亚", "Estonia", "the Republic of Estonia", "EE", "EST", "233"));
        list.add(new CountryBean("埃塞俄比亚", "Ethiopia", "the Federal Democratic Republic of Ethiopia", "ET", "ETH", "231"));
        list.add(new CountryBean("福克兰群岛", "Falkland Islands (Malvinas)", "", "FK", "FLK", "238"));
        list.add(new CountryBean("法罗群岛", "Faroe Islands", "", "FO", "FRO", "234"));
        list.add(new CountryBean("斐济", "Fiji", "the Republic of the Fiji Islands", "FJ", "FJI", "242"));
        list.add(new CountryBean("芬兰", "Finland", "the Republic of Finland", "FI", "FIN", "246"));
        list.add(new CountryBean("法国", "France", "the French Republic", "FR", "FRA", "250"));
        list.add(new CountryBean("法属圭亚那", "French Guiana", "", "GF", "GUF", "254"));
        list.add(new CountryBean("法属波利尼西亚", "French Polynesia", "", "PF", "PYF", "258"));
        list.add(new CountryBean("法属南部领地", "French Southern Territories", "", "TF", "ATF", "260"));
        list.add(new CountryBean("加蓬", "Gabon", "the Gabonese Republic", "GA", "GAB", "266"));
        list.add(new CountryBean("冈比亚", "Gambia", "the Republic of The Gambia", "GM", "GMB", "270"));
        list.add(new CountryBean("格鲁吉亚", "Georgia", "", "GE", "GEO", "268"));
        list.add(new CountryBean("德国", "Germany (Deutschland)", "the Federal Republic of Germany (Deutschland)", "DE", "DEU", "276"));
        list.add(new CountryBean("加纳", "Ghana", "the Republic of Ghana", "GH", "GHA", "288"));
        list.add(new CountryBean("直布罗陀", "Gibraltar", "", "GI", "GIB", "292"));
        list.add(new CountryBean("希腊", "Greece", "the Hellenic Republic", "GR", "GRC", "300"));
        list.add(new CountryBean("格陵兰", "Greenland", "", "GL", "GRL", "304"));
        list.add(new CountryBean("格林纳达", "Grenada", "", "GD", "GRD", "308"));
        list.add(new CountryBean("瓜德罗普", "Guadeloupe", "", "GP", "GLP", "312"));
        list.add(new CountryBean("关岛", "Guam", "", "GU", "GUM", "316"));
        list.add(new CountryBean("危地马拉", "Guatemala", "the Republic of Guatemala", "GT", "GTM", "320"));
        list.add(new CountryBean("格恩西岛", "Guernsey", "", "GG", "GGY", "831"));
        list.add(new CountryBean("几内亚", "Guinea", "the Republic of Guinea", "GN", "GIN", "324"));
        list.add(new CountryBean("几内亚比绍", "Guinea-Bissau", "the Republic of Guinea-Bissau", "GW", "GNB", "624"));
        list.add(new CountryBean("圭亚那", "Guyana", "the Republic of Guyana", "GY", "GUY", "328"));
        list.add(new CountryBean("海地", "Haiti", "the Republic of Haiti", "HT", "HTI", "332"));
        list.add(new CountryBean("赫德岛和麦克唐纳岛", "Heard Island and McDonald Islands", "", "HM", "HMD", "334"));
        list.add(new CountryBean("洪都拉斯", "Honduras", "the Republic of Honduras", "HN", "HND", "340"));
        list.add(new CountryBean("香港", "Hong Kong", "the Hong Kong Special Administrative Region of China", "HK", "HKG", "344"));
        list.add(new CountryBean("匈牙利", "Hungary", "the Republic of Hungary", "HU", "HUN", "348"));
        list.add(new CountryBean("冰岛", "Iceland", "the Republic of Iceland", "IS", "ISL", "352"));
        list.add(new CountryBean("印度", "India", "the Republic of India", "IN", "IND", "356"));
        list.add(new CountryBean("印度尼西亚", "Indonesia", "the Republic of Indonesia", "ID", "IDN", "360"));
        list.add(new CountryBean("伊朗", "Iran", "the Islamic Republic of Iran", "IR", "IRN", "364"));
        list.add(new CountryBean("伊拉克", "Iraq", "the Republic of Iraq", "IQ", "IRQ", "368"));
        list.add(new CountryBean("爱尔兰", "Ireland", "", "IE", "IRL", "372"));
        list.add(new CountryBean("英国属地曼岛", "Isle of Man", "", "IM", "IMN", "833"));
        list.add(new CountryBean("以色列", "Israel", "the State of Israel", "IL", "ISR", "376"));
        list.add(new CountryBean("意大利", "Italy", "the Republic of Italy", "IT", "ITA", "380"));
        list.add(new CountryBean("牙买加", "Jamaica", "", "JM", "JAM", "388"));
        list.add(new CountryBean("日本", "Japan", "", "JP", "JPN", "392"));
        list.add(new CountryBean("泽西岛", "Jersey", "", "JE", "JEY", "832"));
        list.add(new CountryBean("约旦", "Jordan", "the Hashemite Kingdom of Jordan", "JO", "JOR", "400"));
        list.add(new CountryBean("哈萨克斯坦", "Kazakhstan", "the Republic of Kazakhstan", "KZ", "KAZ", "398"));
        list.add(new CountryBean("肯尼亚", "Kenya", "the Republic of Kenya", "KE", "KEN", "404"));
        list.add(new CountryBean("基里巴斯", "Kiribati", "the Republic of Kiribati", "KI", "KIR", "296"));
        list.add(new CountryBean("科威特", "Kuwait", "the State of Kuwait", "KW", "KWT", "414"));
        list.add(new CountryBean("吉尔吉斯斯坦", "Kyrgyzstan", "the Kyrgyz Republic", "KG", "KGZ", "417"));
        list.add(new CountryBean("老挝", "Laos", "the Lao People's Democratic Republic", "LA", "LAO", "418"));
        list.add(new CountryBean("拉脱维亚", "Latvia", "the Republic of Latvia", "LV", "LVA", "428"));
        list.add(new CountryBean("黎巴嫩", "Lebanon", "the Lebanese Republic", "LB", "LBN", "422"));
        list.add(new CountryBean("莱索托", "Lesotho", "the Kingdom of Lesotho", "LS", "LSO", "426"));
        list.add(new CountryBean("利比里亚", "Liberia", "the Republic of Liberia", "LR", "LBR", "430"));
        list.add(new CountryBean("利比亚", "Libya", "the Socialist People's Libyan Arab Jamahiriya", "LY", "LBY", "434"));
        list.add(new CountryBean("列支敦士登", "Liechtenstein", "the Principality of Liechtenstein", "LI", "LIE", "438"));
        list.add(new CountryBean("立陶宛", "Lithuania", "the Republic of Lithuania", "LT", "LTU", "440"));
        list.add(new CountryBean("卢森堡", "Luxembourg", "the Grand Duchy of Luxembourg", "LU", "LUX", "442"));
        list.add(new CountryBean("澳门", "Macao", "Macao Special Administrative Region of China", "MO", "MAC", "446"));
        list.add(new CountryBean("前南马其顿", "North Macedonia", "the former Yugoslav Republic of Macedonia", "MK", "MKD", "807"));
        list.add(new CountryBean("马达加斯加", "Madagascar", "the Republic of Madagascar", "MG", "MDG", "450"));
        list.add(new CountryBean("马拉维", "Malawi", "the Republic of Malawi", "MW", "MWI", "454"));
        list.add(new CountryBean("马来西亚", "Malaysia", "", "MY", "MYS", "458"));
        list.add(new CountryBean("马尔代夫", "Maldives", "the Republic of Maldives", "MV", "MDV", "462"));
        list.add(new CountryBean("马里", "Mali", "the Republic of Mali", "ML", "MLI", "466"));
        list.add(new CountryBean("马耳他", "Malta", "the Republic of Malta", "MT", "MLT", "470"));
        list.add(new CountryBean("马绍尔群岛", "Marshall Islands", "the Republic of the Marshall Islands", "MH", "MHL", "584"));
        list.add(new CountryBean("马提尼克", "Martinique", "", "MQ", "MTQ", "474"));
        list.add(new CountryBean("毛利塔尼亚", "Mauritania", "the Islamic Republic of Mauritania", "MR", "MRT", "478"));
        list.add(new CountryBean("毛里求斯", "Mauritius", "the Republic of Mauritius", "MU", "MUS", "480"));
        list.add(new CountryBean("马约特", "Mayotte", "", "YT", "MYT", "175"));
        list.add(new CountryBean("墨西哥", "Mexico", "the United Mexican States", "MX", "MEX", "484"));
        list.add(new CountryBean("密克罗尼西亚联邦", "Micronesia", "the Federated States of Micronesia", "FM", "FSM", "583"));
        list.add(new CountryBean("摩尔多瓦", "Moldova", "the Republic of Moldova", "MD", "MDA", "498"));
        list.add(new CountryBean("摩纳哥", "Monaco", "the Principality of Monaco", "MC", "MCO", "492"));
        list.add(new CountryBean("蒙古", "Mongolia", "", "MN", "MNG", "496"));
        list.add(new CountryBean("黑山", "Montenegro", "the Republic of Montenegro", "ME", "MNE", "499"));
        list.add(new CountryBean("蒙特塞拉特", "Montserrat", "", "MS", "MSR", "500"));
        list.add(new CountryBean("摩洛哥", "Morocco", "the Kingdom of Morocco", "MA", "MAR", "504"));
        list.add(new CountryBean("莫桑比克", "Mozambique", "the Republic of Mozambique", "MZ", "MOZ", "508"));
        list.add(new CountryBean("缅甸", "Myanmar(Burma)", "the Union of Myanmar", "MM", "MMR", "104"));
        list.add(new CountryBean("纳米比亚", "Namibia", "the Republic of Namibia", "NA", "NAM", "516"));
        list.add(new CountryBean("瑙鲁", "Nauru", "the Republic of Nauru", "NR", "NRU", "520"));
        list.add(new CountryBean("尼泊尔", "Nepal", "Nepal", "NP", "NPL", "524"));
        list.add(new CountryBean("荷兰", "Netherlands", "the Kingdom of the Netherlands", "NL", "NLD", "528"));
        list.add(new CountryBean("新喀里多尼亚", "New Caledonia", "", "NC", "NCL", "540"));
        list.add(new CountryBean("新西兰", "New Zealand", "", "NZ", "NZL", "554"));
        list.add(new CountryBean("尼加拉瓜", "Nicaragua", "the Republic of Nicaragua", "NI", "NIC", "558"));
        list.add(new CountryBean("尼日尔", "Niger", "the Republic of the Niger", "NE", "NER", "562"));
        list.add(new CountryBean("尼日利亚", "Nigeria", "the Federal Republic of Nigeria", "NG", "NGA", "566"));
        list.add(new CountryBean("纽埃", "Niue", "the Republic of Niue", "NU", "NIU", "570"));
        list.add(new CountryBean("诺福克岛", "Norfolk Island", "", "NF", "NFK", "574"));
        list.add(new CountryBean("朝鲜", "North Korea", "", "KP", "PRK", "408"));
        list.add(new CountryBean("北马里亚纳", "Northern Mariana Islands", "the Commonwealth of the Northern Mariana Islands", "MP", "MNP", "580"));
        list.add(new CountryBean("挪威", "Norway", "the Kingdom of Norway", "NO", "NOR", "578"));
        list.add(new CountryBean("阿曼", "Oman", "the Sultanate of Oman", "OM", "OMN", "512"));
        list.add(new CountryBean("巴基斯坦", "Pakistan", "the Islamic Republic of Pakistan", "PK", "PAK", "586"));
        list.add(new CountryBean("帕劳", "Palau", "the Republic of Palau", "PW", "PLW", "585"));
        list.add(new CountryBean("巴勒斯坦", "Palestine", "the Occupied Palestinian Territory", "PS", "PSE", "275"));
        list.add(new CountryBean("巴拿马", "Panama", "the Republic of Panama", "PA", "PAN", "591"));
        list.add(new CountryBean("巴布亚新几内亚", "Papua New Guinea", "", "PG", "PNG", "598"));
        list.add(new CountryBean("巴拉圭", "Paraguay", "the Republic of Paraguay", "PY", "PRY", "600"));
        list.add(new CountryBean("秘鲁", "Peru", "the Republic of Peru", "PE", "PER", "604"));
        list.add(new CountryBean("菲律宾", "Philippines", "the Republic of the Philippines", "PH", "PHL", "608"));
        list.add(new CountryBean("皮特凯恩", "Pitcairn Islands", "", "PN", "PCN", "612"));
        list.add(new CountryBean("波兰", "Poland", "the Republic of Poland", "PL", "POL", "616"));
        list.add(new CountryBean("葡萄牙", "Portugal", "the Portuguese Republic", "PT", "PRT", "620"));
        list.add(new CountryBean("波多黎各", "Puerto Rico", "", "PR", "PRI", "630"));
        list.add(new CountryBean("卡塔尔", "Qatar", "the State of Qatar", "QA", "QAT", "634"));
        list.add(new CountryBean("留尼汪", "Reunion", "", "RE", "REU", "638"));
        list.add(new CountryBean("罗马尼亚", "Romania", "", "RO", "ROU", "642"));
        list.add(new CountryBean("俄罗斯联邦", "Russia", "the Russian Federation", "RU", "RUS", "643"));
        list.add(new CountryBean("卢旺达", "Rwanda", "the Republic of Rwanda", "RW", "RWA", "646"));
        list.add(new CountryBean("圣巴泰勒米", "Saint Barthelemy", "", "", "", ""));
        list.add(new CountryBean("圣赫勒拿", "Saint Helena", "", "SH", "SHN", "654"));
        list.add(new CountryBean("圣基茨和尼维斯", "Saint Kitts and Nevis", "", "KN", "KNA", "659"));
        list.add(new CountryBean("圣卢西亚", "Saint Lucia", "", "LC", "LCA", "662"));
        list.add(new CountryBean("圣马丁", "Saint Martin", "", "", "", ""));
        list.add(new CountryBean("圣皮埃尔和密克隆", "Saint Pierre and Miquelon", "", "PM", "SPM", "666"));
        list.add(new CountryBean("圣文森特和格林纳丁斯", "Saint Vincent and the Grenadines", "", "VC", "VCT", "670"));
        list.add(new CountryBean("萨摩亚", "Samoa", "the Independent State of Samoa", "WS", "WSM", "882"));
        list.add(new CountryBean("圣马力诺", "San Marino", "the Republic of San Marino", "SM", "SMR", "674"));
        list.add(new CountryBean("圣多美和普林西比", "Sao Tome and Principe", "the Democratic Republic of Sao Tome and Principe", "ST", "STP", "678"));
        list.add(new CountryBean("沙特阿拉伯", "Saudi Arabia", "the Kingdom of Saudi Arabia", "SA", "SAU", "682"));
        list.add(new CountryBean("塞内加尔", "Senegal", "the Republic of Senegal", "SN", "SEN", "686"));
        list.add(new CountryBean("塞尔维亚", "Serbia", "the Republic of Serbia", "RS", "SRB", "688"));
        list.add(new CountryBean("塞舌尔", "Seychelles", "the Republic of Seychelles", "SC", "SYC", "690"));
        list.add(new CountryBean("塞拉利昂", "Sierra Leone", "the Republic of Sierra Leone", "SL", "SLE", "694"));
        list.add(new CountryBean("新加坡", "Singapore", "the Republic of Singapore", "SG", "SGP", "702"));
        list.add(new CountryBean("斯洛伐克", "Slovakia", "the Slovak Republic", "SK", "SVK", "703"));
        list.add(new CountryBean("斯洛文尼亚", "Slovenia", "the Republic of Slovenia", "SI", "SVN", "705"));
        list.add(new CountryBean("所罗门群岛", "Solomon Islands", "", "SB", "SLB", "090"));
        list.add(new CountryBean("索马里", "Somalia", "the Somali Republic", "SO", "SOM", "706"));
        list.add(new CountryBean("南非", "South Africa", "the Republic of South Africa", "ZA", "ZAF", "710"));
        list.add(new CountryBean("南乔治亚岛和南桑德韦奇岛", "South Georgia & South Sandwich Islands", "", "GS", "SGS", "239"));
        list.add(new CountryBean("韩国", "South Korea", "the Republic of Korea", "KR", "KOR", "410"));
        list.add(new CountryBean("南苏丹", "South Sudan", "", "", "", ""));
        list.add(new CountryBean("西班牙", "Spain", "the Kingdom of Spain", "ES", "ESP", "724"));
        list.add(new CountryBean("斯里兰卡", "Sri Lanka", "the Democratic Socialist Republic of Sri Lanka", "LK", "LKA", "144"));
        list.add(new CountryBean("苏丹", "Sudan", "the Republic of the Sudan", "SD", "SDN", "736"));
        list.add(new CountryBean("苏里南", "Suriname", "the Republic of Suriname", "SR", "SUR", "740"));
        list.add(new CountryBean("斯瓦尔巴岛和扬马延岛", "Svalbard and Jan Mayen", "", "SJ", "SJM", "744"));
        list.add(new CountryBean("斯威士兰", "Swaziland", "the Kingdom of Swaziland", "SZ", "SWZ", "748"));
        list.add(new CountryBean("瑞典", "Sweden", "the Kingdom of Sweden", "SE", "SWE", "752"));
        list.add(new CountryBean("瑞士", "Switzerland", "the Swiss Confederation", "CH", "CHE", "756"));
        list.add(new CountryBean("叙利亚", "Syrian", "the Syrian Arab Republic", "SY", "SYR", "760"));
        list.add(new CountryBean("台湾", "Taiwan", "", "TW", "TWN", "158"));
        list.add(new CountryBean("塔吉克斯坦", "Tajikistan", "the Republic of Tajikistan", "TJ", "TJK", "762"));
        list.add(new CountryBean("坦桑尼亚", "Tanzania", "the United Republic of Tanzania", "TZ", "TZA", "834"));
        list.add(new CountryBean("泰国", "Thailand", "the Kingdom of Thailand", "TH", "THA", "764"));
        list.add(new CountryBean("东帝汶", "Timor-Leste", "the Democratic Republic of Timor-Leste", "TL", "TLS", "626"));
        list.add(new CountryBean("多哥", "Togo", "the Togolese Republic", "TG", "TGO", "768"));
        list.add(new CountryBean("托克劳", "Tokelau", "", "TK", "TKL", "772"));
        list.add(new CountryBean("汤加", "Tonga", "the Kingdom of Tonga", "TO", "TON", "776"));
        list.add(new CountryBean("特立尼达和多巴哥", "Trinidad and Tobago", "the Republic of Trinidad and Tobago", "TT", "TTO", "780"));
        list.add(new CountryBean("突尼斯", "Tunisia", "the Republic of Tunisia", "TN", "TUN", "788"));
        list.add(new CountryBean("土耳其", "Turkey", "the Republic of Turkey", "TR", "TUR", "792"));
        list.add(new CountryBean("土库曼斯坦", "Turkmenistan", "", "TM", "TKM", "795"));
        list.add(new CountryBean("特克斯和凯科斯群岛", "Turks and Caicos Islands", "", "TC", "TCA", "796"));
        list.add(new CountryBean("图瓦卢", "Tuvalu", "", "TV", "TUV", "798"));
        list.add(new CountryBean("美国本土外小岛屿", "U.S. Outlying Islands", "", "UM", "UMI", "581"));
        list.add(new CountryBean("美属维尔京群岛", "U.S. Virgin Islands", "the Virgin Islands of the United States", "VI", "VIR", "850"));
        list.add(new CountryBean("乌干达", "Uganda", "the Republic of Uganda", "UG", "UGA", "800"));
        list.add(new CountryBean("乌克兰", "Ukraine", "", "UA", "UKR", "804"));
        list.add(new CountryBean("阿联酋", "United Arab Emirates", "the United Arab Emirates", "AE", "ARE", "784"));
        list.add(new CountryBean("英国", "United Kingdom", "the United Kingdom of Great Britain and Northern Ireland", "GB", "GBR", "826"));
        list.add(new CountryBean("美国", "United States", "the United States of America", "US", "USA", "840"));
        list.add(new CountryBean("乌拉圭", "Uruguay", "the Eastern Republic of Uruguay", "UY", "URY", "858"));
        list.add(new CountryBean("乌兹别克斯坦", "Uzbekistan", "the Republic of Uzbekistan", "UZ", "UZB", "860"));
        list.add(new CountryBean("瓦努阿图", "Vanuatu", "the Republic of Vanuatu", "VU", "VUT", "548"));
        list.add(new CountryBean("梵蒂冈", "Vatican City", "", "VA", "VAT", "336"));
        list.add(new CountryBean("委内瑞拉", "Venezuela", "the Bolivarian Republic of Venezuela", "VE", "VEN", "862"));
        list.add(new CountryBean("越南", "VietNam", "the Socialist Republic of Viet Nam", "VN", "VNM", "704"));
        list.add(new CountryBean("瓦利斯和富图纳", "Wallis and Futuna", "Wallis and Futuna Islands", "WF", "WLF", "876"));
        list.add(new CountryBean("西撒哈拉", "Western Sahara", "", "EH", "ESH", "732"));
        list.add(new CountryBean("也门", "Yemen", "the Republic of Yemen", "YE", "YEM", "887"));
        list.add(new CountryBean("赞比亚", "Zambia", "the Republic of Zambia", "ZM", "ZMB", "894"));
        list.add(new CountryBean("津巴布韦", "Zimbabwe", "the Republic of Zimbabwe", "ZW", "ZWE", "716"));
        // The list only goes back to the caller; nothing here writes it to the database.
        return list;
    }


    /**
     * Wraps the list, the listener and the value 11 in a DispatchRunnable and submits it to
     * ThreadPoolManager. The method does no database work itself and returns once the task is
     * submitted. Any result or completion signal has to come through finishListener by way of the
     * runnable, because nothing is returned here.
     */
    public static void insertAllCountry(List<CountryBean> data, FinishListener finishListener) {
        // A null or empty input is only logged. There is no early return, so the runnable is still
        // built and submitted with that same null or empty list, and what happens next is decided
        // inside DispatchRunnable.
        if (data == null || data.size() == 0) {
            AppLog.d("服务器返回数据--");
        }
        // the insertion itself runs on the thread pool
        DispatchRunnable dispatchRunnable =
                new DispatchRunnable(data, finishListener, 11);
        // The shared pool runs the insert on a worker thread, so this method can be called from a
        // thread that must not block. Two calls in quick succession become two separate tasks, and
        // the order in which they run depends on the pool.
        ThreadPoolManager.getInstance().executeTask(dispatchRunnable);
        // This log line runs right after submission. It marks the task as queued, not the rows as
        // written.
        AppLog.d("已插入--");
    }



    /**
     * Looks up the stored country whose English name equals countryNameEn exactly. It returns null
     * for a null or empty name, when the name query finds no rows, and when rows come back but
     * none matches exactly. Otherwise it returns the first exact match, in the order the manager
     * returned the rows. It runs on the calling thread.
     */
    public static CountryBean queryCountryBean(String countryNameEn) {
        // TextUtils.isEmpty is true for both null and "", so neither value ever reaches the
        // database query.
        if (TextUtils.isEmpty(countryNameEn)) {
            return null;
        }
        // The rows from this name query are not taken as exact matches; the loop below checks each
        // one again against the input.
        List<CountryBean> register = ManagerHolder.getCountryManager().queryCountryByName(countryNameEn);
        // An empty result means there is nothing to compare, so the method returns null before the
        // loop.
        if (CheckUtils.isEmpty(register)) {
            return null;
        }
        else {
            // Scans in the order the manager returned the rows. Position matters only when more
            // than one row carries the same English name.
            for (int i = 0; i < register.size(); i++) {
                // TextUtils.equals handles null and compares case-sensitively, character by
                // character. With input "China", a row named "china" or "China " is skipped. A row
                // whose English name is null compares as unequal and does not throw.
                if (TextUtils.equals(countryNameEn, register.get(i).getCountryNameEn())) {
                    // Returning from inside the loop means the first exact match wins, and any
                    // later row with the same English name is never looked at.
                    return (register.get(i));
                }
            }
        }
        // Reached only when the query returned rows and none of them matched the input exactly.
        return null;
    }

    /**
     * A static pass-through that deleteAllCountry relies on. Ordering, and what comes back for an
     * empty table, are whatever the country manager gives; nothing here changes them.
     */
    public static List<CountryBean> queryAll() {
        return ManagerHolder.getCountryManager().queryAll();
    }

    /**
     * Unlike the static methods above, this is an instance method, so callers need a CountryHelper
     * object. The content string goes to the manager unchecked, and handling of null or empty
     * input is left to the manager.
     */
    public List<CountryBean> queryContent(String content) {
        return ManagerHolder.getCountryManager().queryContent(content);
    }

    /**
     * Follows the same pass-through pattern for prefix lookups. How the character is matched, and
     * whether case matters, is decided entirely by the country manager. This method adds no check,
     * filtering or threading of its own.
     */
    public List<CountryBean> queryStartWith(String character) {
        return ManagerHolder.getCountryManager().queryStartWith(character);
    }
}
